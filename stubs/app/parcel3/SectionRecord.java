// Stand-in for Play services' Wallet LoyaltyWalletObject, built by ParcelCreator case 4.
package app.parcel3;

import android.os.Parcelable;

import java.util.ArrayList;

import walletobject.LongPairRecord;
import walletobject.NestedRecord;

public class SectionRecord {

    /**
     * CREATOR is null in this stub, unlike Play services, where it is a working creator.
     */
    public static final Parcelable.Creator<SectionRecord> CREATOR = null;

    public SectionRecord(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, int k, ArrayList l, LongPairRecord m, ArrayList n, String o, String p, ArrayList q, boolean r, ArrayList s, ArrayList t, ArrayList u, NestedRecord v) {
    }
}
