// Stand-in for Firebase Realtime Database's Query: ordering, limits and listeners over one path of
// the in-memory tree (DataTree). Events arrive on the main looper.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Query {
    final QuerySpec spec;

    Query(QuerySpec spec) {
        this.spec = spec;
    }

    /** The reference at this query's path. */
    public DatabaseReference getRef() {
        return new DatabaseReference(spec.path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        DataTree.get().addValueListener(spec, getRef(), listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        DataTree.get().addChildListener(spec, getRef(), listener);
        return listener;
    }

    /** One value event, then the listener is removed, as the real SDK does. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                removeEventListener(this);
                listener.onDataChange(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                removeEventListener(this);
                listener.onCancelled(error);
            }
        });
    }

    public void removeEventListener(ValueEventListener listener) {
        DataTree.get().remove(spec.path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        DataTree.get().remove(spec.path, listener);
    }

    /** The current value, read once. */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(getRef(), DataTree.get().view(spec)));
    }

    /**
     * Calling orderByKey, orderByValue or orderByChild on a query that already has an order
     * replaces that order here, while the real SDK throws.
     */
    public Query orderByKey() {
        return new Query(spec.withOrder(QuerySpec.ORDER_KEY, null));
    }

    public Query orderByValue() {
        return new Query(spec.withOrder(QuerySpec.ORDER_VALUE, null));
    }

    public Query orderByChild(String path) {
        return new Query(spec.withOrder(QuerySpec.ORDER_CHILD, path));
    }

    public Query limitToFirst(int limit) {
        checkLimit(limit);
        return new Query(spec.withLimit(limit, false));
    }

    public Query limitToLast(int limit) {
        checkLimit(limit);
        return new Query(spec.withLimit(limit, true));
    }

    /**
     * A second startAt, endAt or equalTo here overwrites the bound set before, while the real SDK
     * throws when a start or end bound is set twice.
     */
    public Query startAt(String value) {
        return new Query(spec.withBounds(value, spec.endValue));
    }

    public Query startAt(double value) {
        return new Query(spec.withBounds(value, spec.endValue));
    }

    public Query endAt(String value) {
        return new Query(spec.withBounds(spec.startValue, value));
    }

    public Query endAt(double value) {
        return new Query(spec.withBounds(spec.startValue, value));
    }

    public Query equalTo(String value) {
        return new Query(spec.withBounds(value, value));
    }

    public Query equalTo(boolean value) {
        return new Query(spec.withBounds(value, value));
    }

    private void checkLimit(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        if (spec.limit > 0) {
            throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        }
    }
}
