// Stand-in for a Play services measurement flags holder (decompiled g8): B its supplier.
package com.google.android.gms.internal.measurement;

public final class g8_2 {

    public static java.util.function.Supplier B;
}
