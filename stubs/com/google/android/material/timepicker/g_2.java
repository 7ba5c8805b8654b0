// Stand-in for Material's TimeModel (decompiled name timepicker.g).
package com.google.android.material.timepicker;

import android.os.Parcel;

public class g_2 {

    public g_2(Parcel parcel) {
    }
}
