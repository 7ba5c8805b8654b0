// Stand-in for the measurement SDK's module registry (decompiled i1.s; b holds the modules by
// name). Firebase Realtime Database's filter methods also pass it along as an opaque accumulator.
package i1;

import java.util.HashMap;
import java.util.Map;

public class s_2 {

    public final int kind;
    public final Map<String, Object> b = new HashMap<>();

    public s_2(int kind) {
        this.kind = kind;
    }
}
