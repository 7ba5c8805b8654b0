// Stand-in for Play services measurement flags (decompiled i8): E and K flags, a = get.
package com.google.android.gms.internal.measurement;

public final class i8_2 {

    public static Flag E;
    public static Flag K;

    public interface Flag {

        Object a();
    }
}
