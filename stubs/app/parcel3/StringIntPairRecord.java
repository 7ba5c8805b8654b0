// Stand-in for Play services' Wallet ProxyCard, built by SwitchingParcelCreator case 24.
package app.parcel3;

import android.os.Parcelable;

public class StringIntPairRecord {

    public static final Parcelable.Creator<StringIntPairRecord> CREATOR = null;

    public StringIntPairRecord(String a, int b, int c, String d) {
    }
}
