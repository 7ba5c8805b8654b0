// Stand-in for Material's CalendarConstraints.DateValidator (decompiled name datepicker.b).
package com.google.android.material.datepicker;

public interface b_2 {
}
