// Stand-in for Play services' GoogleApi (short-named) as the location client extends it: c runs
// a call (method 0 = read) and returns its task.
package ha;

import android.content.Context;

public abstract class g_2 {

    public final Context context;

    public g_2(Context context) {
        this.context = context;
    }

    public abstract PendingTask c(int method, ia.n_2 call);
}
