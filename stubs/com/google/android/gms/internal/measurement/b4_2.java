// Stand-in for the measurement SDK's tag-script statement (decompiled measurement.b4, a proto
// message) as the value it stands for.
package com.google.android.gms.internal.measurement;

public class b4_2 {

    public final n_2 value;

    public b4_2(n_2 value) {
        this.value = value;
    }
}
