// Stand-in for Play services Wallet FullWallet, built by ParcelCreator case 1.
package com.google.android.gms.wallet;

import app.parcel3.IntStringRecord;
import app.parcel3.ManyStringRecord;
import app.parcel3.StringIntPairRecord;
import app.parcel3.StringIntStringRecord;
import com.google.android.gms.identity.intents.model.UserAddress;

public class FullWallet {

    /**
     * Drops every argument; the Wallet class keeps them.
     */
    public FullWallet(String a, String b, StringIntPairRecord c, String d, ManyStringRecord e, ManyStringRecord f, String[] g, UserAddress h, UserAddress i, StringIntStringRecord[] j, IntStringRecord k) {
    }
}
