// Stand-in for Dagger's Preconditions under a short name (decompiled n0): K = checkNotNullFromProvides,
// J = checkBuilderRequirement; j0, o0, t0 = kotlinx FlowKt operators on a flow.
package com.google.android.gms.internal.measurement;

public final class n0_2 {

    public static void K(Object value) {
    }

    public static void J(Object value, Class type) {
    }

    public static gm.f_2 j0(Object flow) {
        return null;
    }

    public static gm.h_2 o0(Object flow) {
        return null;
    }

    public static Object t0(Object flow) {
        return null;
    }
}
