package sync;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import database.ChildSnapshot;
import database.DatabaseSnapshot;
import events.DocumentChangeType;
import observable.ObservableList;
import repository.Repository;
import spec.QuerySpec;

/**
 * Follows the children of a query for an ObservableList: keeps its items in the query's order
 * (each child after the one named before it) and tells its listeners what was added, changed,
 * removed or moved, with the new and old positions.
 */
public final class ChildRegistration implements ChildEventListener {
    public final Repository repo;
    public final ObservableList list;
    public final QuerySpec spec;

    public ChildRegistration(Repository repo, ObservableList list, QuerySpec spec) {
        this.repo = repo;
        this.list = list;
        this.spec = spec;
    }

    private int indexAfter(String previousChildName) {
        return previousChildName == null ? 0 : list.indexOfKey(previousChildName) + 1;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        ChildSnapshot child = new ChildSnapshot(snapshot);
        int index = indexAfter(previousChildName);
        list.items.add(index, child);
        list.notifyChange(DocumentChangeType.ADDED, child, index, -1);
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        ChildSnapshot child = new ChildSnapshot(snapshot);
        int index = list.indexOfKey(snapshot.getKey());
        list.items.set(index, child);
        list.notifyChange(DocumentChangeType.CHANGED, child, index, -1);
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        ChildSnapshot child = new ChildSnapshot(snapshot);
        int index = list.indexOfKey(snapshot.getKey());
        list.items.remove(index);
        list.notifyChange(DocumentChangeType.REMOVED, child, index, -1);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
        ChildSnapshot child = new ChildSnapshot(snapshot);
        int oldIndex = list.indexOfKey(snapshot.getKey());
        list.items.remove(oldIndex);
        int newIndex = indexAfter(previousChildName);
        list.items.add(newIndex, child);
        list.notifyChange(DocumentChangeType.MOVED, child, newIndex, oldIndex);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        list.onCancelled(new DatabaseSnapshot(error));
    }

    /** A registration stands for its list: a new one for the same list removes this one. */
    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof ChildRegistration && ((ChildRegistration) o).list == list);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(list);
    }
}
