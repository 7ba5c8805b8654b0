// Stands for the library SDK's executor holder as app.ui3.ComposeLambda names it.
package app.sdk;

import java.util.concurrent.Executor;

public final class SdkExecutors {

    public static Executor executor() {
        return null;
    }
}
