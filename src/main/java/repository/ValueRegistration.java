package repository;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import spec.QuerySpec;

/**
 * A value listener attached to a query spec of a repository; events go to the listener.
 */
public class ValueRegistration implements ValueEventListener {
    public final Repository repo;
    public final ValueEventListener listener;
    public final QuerySpec spec;

    public ValueRegistration(Repository repo, ValueEventListener listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        listener.onDataChange(snapshot);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        listener.onCancelled(error);
    }

    /** A registration stands for its listener, so removing the listener removes it. */
    @Override
    public boolean equals(Object o) {
        if (o == this || o == listener) {
            return true;
        }
        return o instanceof ValueRegistration && ((ValueRegistration) o).listener == listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener);
    }
}
