// Stand-in for Firebase Messaging's Rpc reply continuation: passes the reply bundle on.
package executors;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class Continuations {

    private Continuations() {
    }

    public static final Continuation DEFAULT = new Continuation() {
        @Override
        public Object then(Task task) {
            return task.getResult();
        }
    };
}
