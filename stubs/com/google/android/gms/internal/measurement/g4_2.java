// Stand-in for the Facebook SDK's InstrumentUtility file writer (decompiled measurement.g4): B
// stores a report under its key; j the ViewTreeLifecycleOwner lookup under the same short name.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class g4_2 {

    public static final Map<String, String> reports = new HashMap<>();

    private g4_2() {
    }

    public static synchronized void B(String key, String content) {
        reports.put(key, content);
    }

    public static androidx.lifecycle.LifecycleOwner j(android.view.View view) {
        return null;
    }
}
