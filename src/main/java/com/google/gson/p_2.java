/*
 * Holds a JSON array of the app tree as a list in A. Iteration and size read that list, and toGson
 * copies each item into a new Gson JsonArray.
 */
package com.google.gson;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A JSON array of the app tree: items in A.
 */
public final class p_2 extends s_2 implements Iterable<s_2> {

    public final ArrayList<s_2> A = new ArrayList<>();

    public p_2() {
    }

    public final int size() {
        return A.size();
    }

    @Override
    public Iterator<s_2> iterator() {
        return A.iterator();
    }

    @Override
    public JsonElement toGson() {
        JsonArray array = new JsonArray();
        for (s_2 item : A) {
            // A Java null item becomes Gson's JSON null, so the Gson array keeps the same length.
            array.add(item == null ? JsonNull.INSTANCE : item.toGson());
        }
        return array;
    }
}
