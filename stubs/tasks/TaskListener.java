// Stand-in for Play services Tasks' success/failure completion listeners: runs the app's listener on
// its executor when the task has the outcome it waits for, unless cancelled (screen stopped).
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskListener {
    private final Executor executor;
    private final OnSuccessListener successListener;
    private final OnFailureListener failureListener;
    private volatile boolean cancelled;

    public TaskListener(Executor executor, OnSuccessListener successListener) {
        this.executor = executor;
        this.successListener = successListener;
        this.failureListener = null;
    }

    public TaskListener(Executor executor, OnFailureListener failureListener) {
        this.executor = executor;
        this.successListener = null;
        this.failureListener = failureListener;
    }

    /** The listener is no longer told anything. */
    public void cancel() {
        cancelled = true;
    }

    @SuppressWarnings("unchecked")
    public void deliver(Task<?> task) {
        if (cancelled) {
            return;
        }
        if (task.isSuccessful() && successListener != null) {
            Object result = task.getResult();
            executor.execute(() -> {
                if (!cancelled) {
                    successListener.onSuccess(result);
                }
            });
        } else if (!task.isSuccessful() && !task.isCanceled() && failureListener != null) {
            Exception error = task.getException();
            executor.execute(() -> {
                if (!cancelled) {
                    failureListener.onFailure(error);
                }
            });
        }
    }
}
