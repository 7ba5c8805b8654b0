// Stand-in for Play services' ResolveAccountRequest, built by TypedParcelCreator case 24.
package app.request;

import android.accounts.Account;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class AccountRequest {

    public AccountRequest(int a, Account b, int c, GoogleSignInAccount d) {
    }
}
