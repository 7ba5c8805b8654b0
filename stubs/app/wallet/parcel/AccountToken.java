// Stand-in for the measurement SDK's user property parcel (decompiled zzlk): a named value set
// on the user. The posted task that uses it only hands it on to the service, so no member is read here;
// the parcel creator that builds one adds its constructor.
package app.wallet.parcel;

import android.os.Parcelable;

public class AccountToken {

    public static final Parcelable.Creator<AccountToken> CREATOR = null;

    public AccountToken(int a, String b, long c, Long d, Float e, String f, String g, Double h) {
    }
}
