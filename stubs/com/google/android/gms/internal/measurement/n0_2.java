// Stand-in for Dagger's Preconditions under a short name (decompiled n0): K = checkNotNullFromProvides,
// J = checkBuilderRequirement; j0 = a kotlinx FlowKt operator (distinctUntilChanged) on a flow.
package com.google.android.gms.internal.measurement;

public final class n0_2 {

    public static void K(Object value) {
    }

    public static void J(Object value, Class type) {
    }

    public static gm.f_2 j0(Object flow) {
        return null;
    }
}
