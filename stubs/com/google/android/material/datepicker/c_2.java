// Stand-in for Material's CalendarConstraints (decompiled name datepicker.c).
package com.google.android.material.datepicker;

public class c_2 {

    public c_2(o_2 start, o_2 end, b_2 validator, o_2 openAt, int firstDayOfWeek) {
    }
}
