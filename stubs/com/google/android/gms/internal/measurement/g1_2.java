// Stand-in for the measurement SDK's set-user-id task (short-named).
package com.google.android.gms.internal.measurement;

public final class g1_2 implements Runnable {

    private final c1_2 measurement;
    private final String userId;

    public g1_2(c1_2 measurement, String userId, int unused) {
        this.measurement = measurement;
        this.userId = userId;
    }

    @Override
    public void run() {
        measurement.userId = userId;
    }
}
