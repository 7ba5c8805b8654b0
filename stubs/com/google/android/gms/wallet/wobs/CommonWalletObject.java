// Stand-in for Play services Wallet CommonWalletObject, built by SwitchingParcelCreator case 11.
package com.google.android.gms.wallet.wobs;

import android.os.Parcelable;
import java.util.ArrayList;
import walletobject.LongPairRecord;

public class CommonWalletObject {

    /**
     * Null here, whereas the Wallet class has a working creator.
     */
    public static final Parcelable.Creator<CommonWalletObject> CREATOR = null;

    public CommonWalletObject(String a, String b, String c, String d, String e, String f, String g, String h, int i, ArrayList j, LongPairRecord k, ArrayList l, String m, String n, ArrayList o, boolean p, ArrayList q, ArrayList r, ArrayList s) {
    }
}
