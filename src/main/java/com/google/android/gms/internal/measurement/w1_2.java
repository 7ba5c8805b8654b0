package com.google.android.gms.internal.measurement;

/**
 * String building helper: n(text) starts a StringBuilder with the text; P(name) is the enum
 * name that a parcel creator reads, kept as the name.
 */
public final class w1_2 {

    private w1_2() {
    }

    public static StringBuilder n(String text) {
        return new StringBuilder(text == null ? "null" : text);
    }

    public static String P(String name) {
        return name;
    }
}
