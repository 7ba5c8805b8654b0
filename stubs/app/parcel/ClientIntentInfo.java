// Stand-in for Play services' ConnectionResult, built by DispatchingCreator case 0.
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcelable;

public class ClientIntentInfo {

    public static final Parcelable.Creator<ClientIntentInfo> CREATOR = null;

    public ClientIntentInfo(int a, int b, PendingIntent c, String d) {
    }
}
