// Stand-in for Firebase Realtime Database's ChildChangeAccumulator (decompiled vd.a): the child
// changes collected while a view applies an operation.
package vd;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    public final List<Object> changes = new ArrayList<>();

    public void a(Object change) {
        changes.add(change);
    }
}
