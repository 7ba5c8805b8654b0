// Stand-in for a Play services Task as the location client returns it: a finished task whose
// listener a() is told on the main thread, as the SDK does.
package ha;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import app.tasks.TaskCompleteListener;

public final class PendingTask {

    public final Task task;

    public PendingTask(Task task) {
        this.task = task;
    }

    /** addOnCompleteListener */
    public final PendingTask a(final TaskCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(new tasks.TaskResult(PendingTask.this.task));
            }
        });
        return this;
    }
}
