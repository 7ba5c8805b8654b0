// Stand-in for the measurement SDK's script array value (decompiled measurement.e, zzae): u =
// the indices that hold an element, g = the element at an index.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class e_2 implements n_2 {

    public final List<n_2> elements = new ArrayList<>();

    public e_2(List<n_2> elements) {
        this.elements.addAll(elements);
    }

    public Iterator<Integer> u() {
        List<Integer> indices = new ArrayList<>();
        for (int index = 0; index < elements.size(); index++) {
            if (elements.get(index) != null) {
                indices.add(index);
            }
        }
        return indices.iterator();
    }

    public n_2 g(int index) {
        if (index < 0 || index >= elements.size()) {
            return n_2.e;
        }
        n_2 element = elements.get(index);
        return element == null ? n_2.e : element;
    }
}
