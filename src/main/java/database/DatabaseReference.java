package database;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import params.QueryParams;
import repository.Repository;
import repository.ValueRegistration;
import spec.QuerySpec;
import sync.ChildRegistration;

/**
 * A query or reference of the Realtime Database stand-in under the names the app's code uses: the
 * repository it belongs to, a path from the root, the query params (order, bounds, limit) and
 * whether an order was chosen. Listeners and registrations go to the stand-in's query for the
 * same path and params; writes go to the path.
 */
public class DatabaseReference {
    public final Repository repo;
    public final String path;
    public final QueryParams params;
    public final boolean orderByCalled;

    public DatabaseReference(Repository repo, String path, QueryParams params, boolean orderByCalled) {
        this.repo = repo;
        this.path = path;
        this.params = params;
        this.orderByCalled = orderByCalled;
    }

    /** The stand-in reference at this path (no params). */
    public final com.google.firebase.database.DatabaseReference reference() {
        return repo.database.getReference(path);
    }

    /** The stand-in query for this path and params. */
    public final Query query() {
        return repo.query(getSpec());
    }

    public final QuerySpec getSpec() {
        return new QuerySpec(path, params);
    }

    public final String getKey() {
        return reference().getKey();
    }

    /** The reference at path below this one (slashes are tidied, as the stand-in does). */
    public final DatabaseNode child(String childPath) {
        return new DatabaseNode(repo, reference().child(childPath).getPath(), new QueryParams(), false);
    }

    /** A child with a new time-ordered key; nothing is written until a value is set on it. */
    public final DatabaseNode push() {
        return new DatabaseNode(repo, reference().push().getPath(), new QueryParams(), false);
    }

    /** Writes value here (String, Number, Boolean, Map, List or a model object; null removes). */
    public final void setValue(Object value) {
        reference().setValue(value);
    }

    /**
     * Called after writes (the real SDK's keepSynced). The stand-in's tree is in memory and applies
     * each write when it is made, so this reads the value here back, as it now stands.
     */
    public final DataSnapshot sync() {
        return reference().get().getResult();
    }

    /** The same as sync(), under the name the chat screen uses. */
    public final DataSnapshot commit() {
        return sync();
    }

    public final ValueEventListener addValueEventListener(ValueEventListener listener) {
        return query().addValueEventListener(listener);
    }

    /** Another name for addValueEventListener (the dashboard's). */
    public final ValueEventListener addListener(ValueEventListener listener) {
        return addValueEventListener(listener);
    }

    /** Another name for addValueEventListener (the chat screen's). */
    public final ValueEventListener listen(ValueEventListener listener) {
        return addValueEventListener(listener);
    }

    public final void removeEventListener(ValueEventListener listener) {
        query().removeEventListener(listener);
    }

    public final void removeValueEventListener(ValueEventListener listener) {
        removeEventListener(listener);
    }

    public final void removeListener(ValueEventListener listener) {
        removeEventListener(listener);
    }

    /** Value events of this query for a list (ObservableList). */
    public final void addValueListener(ValueEventCallback listener) {
        addValueEventListener(listener);
    }

    public final void removeValueListener(ValueEventCallback listener) {
        removeEventListener(listener);
    }

    /** Attaches a registration on its own repository and spec. */
    public final void addRegistration(ChildRegistration registration) {
        registration.repo.query(registration.spec).addChildEventListener(registration);
    }

    public final void addRegistration(ValueRegistration registration) {
        registration.repo.query(registration.spec).addValueEventListener(registration);
    }

    public final void removeRegistration(ChildRegistration registration) {
        registration.repo.query(registration.spec).removeEventListener((ChildEventListener) registration);
    }

    public final void removeRegistration(ValueRegistration registration) {
        registration.repo.query(registration.spec).removeEventListener((ValueEventListener) registration);
    }

    @Override
    public String toString() {
        return reference().toString();
    }
}
