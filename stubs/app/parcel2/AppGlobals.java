// Stand-in for the SDK's application context holder that the attachment parcel and the cache
// directory provider read.
package app.parcel2;

import android.content.Context;

public final class AppGlobals {

    public static Context context;

    public static Context getContext() {
        return context;
    }
}
