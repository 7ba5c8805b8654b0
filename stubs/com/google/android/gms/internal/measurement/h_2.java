// Stand-in for the measurement SDK's control value (decompiled measurement.h): a return, break or
// continue with its value; meeting one stops a statement list.
package com.google.android.gms.internal.measurement;

public class h_2 implements n_2 {

    public final String control;
    public final n_2 value;

    public h_2(String control, n_2 value) {
        this.control = control;
        this.value = value;
    }
}
