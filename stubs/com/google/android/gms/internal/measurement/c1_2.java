// Stand-in for the measurement SDK behind Firebase Analytics (short-named): it runs the tasks
// handed to it (set the user id, log an event) at once and keeps what they record in memory,
// where it can be printed; nothing is sent.
package com.google.android.gms.internal.measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class c1_2 {

    public String userId;
    public final Map<String, String> userProperties = new LinkedHashMap<>();
    public final List<String> events = new ArrayList<>();

    public final void b(Runnable task) {
        task.run();
    }

    final void record(String event) {
        synchronized (events) {
            events.add(event);
        }
        Log.d("Analytics", event);
    }
}
