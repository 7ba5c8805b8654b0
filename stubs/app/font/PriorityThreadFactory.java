// Stand-in for AndroidX core's RequestExecutor.DefaultThreadFactory.
package app.font;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable runnable) {
        // No name or priority, unlike AndroidX's.
        return new Thread(runnable);
    }
}
