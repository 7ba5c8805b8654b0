// Stand-in for the Facebook SDK's InstrumentUtility file writer (decompiled measurement.g4): B
// stores a report under its key. The merged class also holds Play services' SafeParcelWriter:
// O/P beginObjectHeader/finishObjectHeader, E/x writeInt/Boolean, J writeString, D writeIBinder,
// y writeBundle, I writeParcelable, M writeTypedArray; j the ViewTreeLifecycleOwner lookup
// under the same short name.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class g4_2 {

    public static final Map<String, String> reports = new HashMap<>();

    private g4_2() {
    }

    public static synchronized void B(String key, String content) {
        reports.put(key, content);
    }

    public static int O(Parcel p, int id) { return 0; }

    public static void P(Parcel p, int start) {}

    public static void E(Parcel p, int id, int value) {}

    public static void x(Parcel p, int id, boolean value) {}

    public static void J(Parcel p, int id, String value) {}

    public static void D(Parcel p, int id, IBinder value) {}

    public static void y(Parcel p, int id, Bundle value) {}

    public static void I(Parcel p, int id, Parcelable value, int flags) {}

    public static void M(Parcel p, int id, Object[] value, int flags) {}

    public static androidx.lifecycle.LifecycleOwner j(android.view.View view) {
        return null;
    }
}
