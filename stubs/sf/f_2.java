// Stand-in for the measurement SDK's script helpers (decompiled sf.f): t0 turns a statement into
// its value, B0 checks the scope it is evaluated in.
package sf;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.n_2;

public final class f_2 {

    private f_2() {
    }

    public static n_2 t0(b4_2 statement) {
        return statement.value;
    }

    public static void B0(Object scope) {
        if (scope == null) {
            throw new IllegalStateException("No scope to evaluate in");
        }
    }

    // R = Modifier.then as the code input cell calls it
    public static t0.l_2 R(t0.l_2 modifier, Object other) {
        return modifier;
    }
}
