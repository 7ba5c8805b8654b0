// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.request;

import android.accounts.Account;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class AccountRequest {

    public AccountRequest(int a, Account b, int c, GoogleSignInAccount d) {
    }
}
