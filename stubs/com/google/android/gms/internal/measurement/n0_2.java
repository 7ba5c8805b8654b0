// Stand-in for Dagger's Preconditions as the decompiled code names it (K = checkNotNullFromProvides).
package com.google.android.gms.internal.measurement;

public final class n0_2 {

    public static void K(Object value) {
    }
}
