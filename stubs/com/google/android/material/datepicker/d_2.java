// Stand-in for Material's DateValidatorPointForward (decompiled name datepicker.d).
package com.google.android.material.datepicker;

public class d_2 {

    public d_2(long point) {
    }
}
