// Stand-in for a parcelable model class, built by SwitchingParcelCreator case 2.
package app.wallet.parcel;

public class IntLongStringRecord {

    public IntLongStringRecord(int a, long b, String c) {
    }
}
