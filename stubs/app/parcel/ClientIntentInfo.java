// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcelable;

public class ClientIntentInfo {

    public static final Parcelable.Creator<ClientIntentInfo> CREATOR = null;

    public ClientIntentInfo(int a, int b, PendingIntent c, String d) {
    }
}
