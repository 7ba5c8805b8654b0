package com.google.android.gms.internal.measurement;

/**
 * String building helper: n(text) starts a StringBuilder with the text.
 */
public final class w1_2 {

    private w1_2() {
    }

    public static StringBuilder n(String text) {
        return new StringBuilder(text == null ? "null" : text);
    }
}
