// Stand-in for Material's MaterialCalendar (decompiled name datepicker.m): its header button
// toggles between the day grid and the year list.
package com.google.android.material.datepicker;

public class m_2 {

    public static final int DAY = 0;
    public static final int YEAR = 1;

    public int selector = DAY;

    /** Toggles the visible selector (day grid or year list). */
    public void r() {
        selector = selector == DAY ? YEAR : DAY;
    }
}
