// Thin wrapper over a Play services Task, as the merged dispatchers' continuations receive it.
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class TaskResult {

    public final Task task;

    public TaskResult(Task task) {
        this.task = task;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public Object getResult() {
        return task.getResult();
    }

    /** The result, or the task's failure rethrown when it is of the given type. */
    public <X extends Throwable> Object getResult(Class<X> failureType) throws X {
        return ((Task<?>) task).getResult(failureType);
    }

    public Exception getException() {
        return task.getException();
    }

    public TaskResult continueWith(Executor executor, Continuation continuation) {
        return new TaskResult(task.continueWith(executor, continuation));
    }
}
