package pd;

import com.google.firebase.database.ValueEventListener;

import repository.ValueRegistration;
import spec.QuerySpec;

/**
 * Short name of a value registration (the real SDK's ValueEventRegistration) as
 * NavigationActivity's user-record read builds it.
 */
public class h0_2 extends ValueRegistration {

    public h0_2(o_2 repo, ValueEventListener listener, QuerySpec spec) {
        super(repo, listener, spec);
    }
}
