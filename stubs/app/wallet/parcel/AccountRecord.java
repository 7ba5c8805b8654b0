// Stand-in for Play services' measurement ConditionalUserPropertyParcel (zzac), built by
// DispatchingCreator case 28, ParcelCreator case 18.
package app.wallet.parcel;

public class AccountRecord {

    public AccountRecord(String a, String b, AccountToken c, long d, boolean e, String f, ClientAddress g, long h, ClientAddress i, long j, ClientAddress k) {
    }
}
