// Stand-in for the measurement SDK's "internal.platform" module (decompiled measurement.k1); a is
// its single instance.
package com.google.android.gms.internal.measurement;

public class k1_2 implements n_2 {

    public static final k1_2 a = new k1_2();

    @Override
    public String toString() {
        return "internal.platform";
    }
}
