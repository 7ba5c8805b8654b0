// Stand-in for a parcelable model class, built by TypedParcelCreator case 25.
package requests;

import android.os.Parcelable;

public class CallbackRequest {

    public static final Parcelable.Creator<CallbackRequest> CREATOR = null;
}
