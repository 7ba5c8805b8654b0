// Stand-in for a Play services parcelable model class that the parcel creators build.
package com.google.android.gms.wallet.button;

public class ButtonOptions {

    public ButtonOptions(int a, int b, int c, String d) {
    }
}
