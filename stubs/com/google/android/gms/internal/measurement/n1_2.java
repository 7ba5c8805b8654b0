// Stand-in for the measurement SDK's log-event task (short-named): records the event name and
// its parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.TreeMap;

public final class n1_2 implements Runnable {

    private final c1_2 measurement;
    private final String name;
    private final Bundle params;

    public n1_2(c1_2 measurement, String origin, String name, Bundle params, boolean fromUser) {
        this.measurement = measurement;
        this.name = name;
        this.params = params == null ? new Bundle() : new Bundle(params);
    }

    @Override
    public void run() {
        TreeMap<String, Object> values = new TreeMap<>();
        for (String key : params.keySet()) {
            values.put(key, params.get(key));
        }
        measurement.record(name + " " + values);
    }
}
