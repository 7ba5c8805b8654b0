// Stand-in for Dagger's Preconditions under a short name (decompiled n0): K = checkNotNullFromProvides,
// J = checkBuilderRequirement.
package com.google.android.gms.internal.measurement;

public final class n0_2 {

    public static void K(Object value) {
    }

    public static void J(Object value, Class type) {
    }
}
