// Stand-in for Material's SideSheetBehavior (not in the served material 1.4.0): keeps the sheet's
// state; x(int) is setState, as an accessibility action of the sheet calls it.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public int state = STATE_HIDDEN;

    /** setState: the sheet takes the given state. */
    public void x(int newState) {
        this.state = newState;
    }
}
