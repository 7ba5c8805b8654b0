// Stand-in for a parcelable model class, built by TypedParcelCreator case 24.
package requests;

import android.os.Parcelable;

public class AccountRequest {

    public static final Parcelable.Creator<AccountRequest> CREATOR = null;
}
