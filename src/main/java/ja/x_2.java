package ja;

import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.firebase.database.ValueEventListener;

import i0.y0_2;
import listeners.SingleValueListener;

/**
 * Short name of the single-value listener as NavigationActivity builds it (kind 17: read the user
 * record once); see listeners.SingleValueListener.
 */
public class x_2 extends SingleValueListener {

    public x_2(y0_2 reference, ValueEventListener handler, int kind) {
        super(reference, handler, kind);
    }

    /**
     * Library role (app/util/AppStateHolder kind 9): the measurement SDK's tag-script evaluator.
     * r evaluates a value in a scope: plain values are themselves, deferred values resolve to their
     * expression, and commands need a handler, of which none is registered here.
     */
    public x_2(int kind, int flags) {
        super(null, null, kind);
    }

    public final n_2 r(Object scope, n_2 value) {
        if (value instanceof o_2) {
            return r(scope, ((o_2) value).expression);
        }
        if (value instanceof q_2) {
            throw new IllegalArgumentException("Command not supported: " + ((q_2) value).name);
        }
        return value;
    }
}
