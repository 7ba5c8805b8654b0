// Stand-in for the library executors that run a task on the calling thread: Firebase Messaging's
// direct executor (kind 14, app/callbacks/PaymentResponseHandler) and the AndroidX privacy-sandbox
// measurement executors (kinds 2, 3 and 6, app/measurement2/MeasurementClient). Every kind runs
// the command at once.
package mapper;

import java.util.concurrent.Executor;

public final class ErrorMapper implements Executor {

    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
