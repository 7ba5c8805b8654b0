// Stand-in for Firebase Messaging's executors: DIRECT runs the work on the calling thread.
package messaging;

import java.util.concurrent.Executor;

public final class RpcExecutors {

    private RpcExecutors() {
    }

    public static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
}
