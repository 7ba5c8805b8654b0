// Stand-in for a Play services parcelable model class that the parcel creators build.
package requests;

import android.os.Parcelable;

public class CallbackRequest {

    public static final Parcelable.Creator<CallbackRequest> CREATOR = null;
}
