// Stand-in for Play services' Wallet Address, built by SwitchingParcelCreator case 28.
package app.parcel3;

import android.os.Parcelable;

public class ManyStringRecord {

    public static final Parcelable.Creator<ManyStringRecord> CREATOR = null;

    public ManyStringRecord(String a, String b, String c, String d, String e, String f, String g, String h, String i, boolean j, String k) {
    }
}
