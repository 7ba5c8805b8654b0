package network;

import android.content.Context;

/**
 * Whether the device is online, asked before a request that has an offline fallback (retry on the
 * connection error screen, "work with us" link, customer service jobs link, card payment).
 */
public final class ListenableFutureAdapter {

    private ListenableFutureAdapter() {
    }

    /** True when the active network is connected; no connectivity service counts as offline. */
    public static boolean isConnected(Context context) {
        return h3.f_2.z(context);
    }

    /** Same as isConnected (InitAoraClickListener "work with us"). */
    public static boolean hasConnection(Context context) {
        return isConnected(context);
    }

    /**
     * Whether a server-held value (here the professional sign-up URL) can be fetched: it can when
     * the device is online.
     */
    public static boolean isRemoteConfigAvailable(Context context) {
        return isConnected(context);
    }

    /** Same check, under the name the confirmation screen uses. */
    public static boolean isRemoteConfigEnabled(Context context) {
        return isConnected(context);
    }
}
