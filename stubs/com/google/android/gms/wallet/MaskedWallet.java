// Stand-in for Play services Wallet MaskedWallet, built by ParcelCreator case 5.
package com.google.android.gms.wallet;

import app.parcel3.ManyStringRecord;
import app.parcel3.ObjectRecord;
import app.parcel3.SectionRecord;
import app.parcel3.StringIntStringRecord;
import com.google.android.gms.identity.intents.model.UserAddress;

public class MaskedWallet {

    /**
     * Drops every argument; the Wallet class keeps them.
     */
    public MaskedWallet(String a, String b, String[] c, String d, ManyStringRecord e, ManyStringRecord f, SectionRecord[] g, ObjectRecord[] h, UserAddress i, UserAddress j, StringIntStringRecord[] k) {
    }
}
