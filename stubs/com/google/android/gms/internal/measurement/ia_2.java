// Stand-in for the measurement SDK's phenotype flag holder (decompiled measurement.ia): a() reads
// whether the feature is on.
package com.google.android.gms.internal.measurement;

public final class ia_2 {

    public static boolean enabled = true;

    private ia_2() {
    }

    public static boolean a() {
        return enabled;
    }
}
