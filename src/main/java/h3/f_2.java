package h3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks. z(ctx): true when the device has a connected network, which ServerRequest
 * asks before sending anything (offline it opens ConnectionError instead).
 */
public final class f_2 {

    private f_2() {
    }

    public static boolean z(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return false;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /** Library role (the call SwitchLambda case 13 makes before forwarding an activity result). */
    public static void J() {
    }
}
