// Stand-in for Material's Month (decompiled name datepicker.o): a = create(year, month).
package com.google.android.material.datepicker;

public class o_2 {

    public static o_2 a(int year, int month) {
        return null;
    }
}
