// Stand-in for Firebase Analytics: one instance per process over the measurement stand-in
// (com.google.android.gms.internal.measurement.c1_2), which keeps the user id, user properties
// and events in memory and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.c1_2;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public final c1_2 a;

    private FirebaseAnalytics(c1_2 measurement) {
        this.a = measurement;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new c1_2());
        }
        return instance;
    }

    public final void setUserProperty(String name, String value) {
        this.a.userProperties.put(name, value);
    }
}
