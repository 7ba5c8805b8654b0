// Stand-in for Play services Wallet UserAddress, built by DispatchingCreator case 5.
package com.google.android.gms.identity.intents.model;

import android.os.Parcelable;

public class UserAddress {

    public static final Parcelable.Creator<UserAddress> CREATOR = null;

    public UserAddress(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, boolean m, String n, String o) {
    }
}
