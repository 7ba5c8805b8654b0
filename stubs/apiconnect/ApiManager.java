// Stand-in for Play services' GoogleApiManager: the handler its messages go to.
package apiconnect;

import android.os.Handler;
import android.os.Looper;

public class ApiManager {

    public final Handler handler;

    public ApiManager(Looper looper) {
        this.handler = new Handler(looper);
    }
}
