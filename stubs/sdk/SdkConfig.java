// Stand-in for the Facebook SDK's FacebookSdk as in-app purchase tracking uses it: its executor.
package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SdkConfig {

    public static final SdkConfig INSTANCE = new SdkConfig();

    private static ExecutorService executor;

    private SdkConfig() {
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
