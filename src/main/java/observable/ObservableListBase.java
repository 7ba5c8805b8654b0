/*
 * Exposes snapshot items as a java.util.List whose get returns objects mapped through a
 * CachedLoader, and manages the ChatDataCallback listeners. It casts itself to ObservableList to
 * reach the items and the database reference, so it works only when that is the concrete class.
 * The first addListener attaches a child registration and a value listener to the reference.
 * Removing the last listener detaches both and resets the items, cache and loaded flag.
 * notifyChange drops cached mappings for changed or removed snapshots before fanning the event out
 * to every listener.
 */
package observable;

import common.CommonUtils;

import database.ChildSnapshot;

import events.ChatDataCallback;
import events.DocumentChangeType;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import database.DatabaseReference;

import spec.QuerySpec;

import sync.ChildRegistration;
import sync.SyncRepository;

public abstract class ObservableListBase extends AbstractList {
    /**
     * Copy-on-write, so listeners can be added or removed while a notification loop iterates over
     * its own snapshot of the list.
     */
    public final CopyOnWriteArrayList listeners;
    public boolean dataLoaded;
    public final CachedLoader cache;

    public ObservableListBase(ChatMessageMapper type) {
        super();
        listeners = new CopyOnWriteArrayList();
        dataLoaded = false;
        cache = new CachedLoader(type);
    }

    public final void addListener(ChatDataCallback listener) {
        CommonUtils.checkNotNull(listener);
        // Captured before the add, so the registration below runs only for the listener that makes
        // the list nonempty.
        boolean empty = listeners.isEmpty();
        listeners.add(listener);
        // Replays the current items as ADDED events with -1 as the last argument so a late
        // listener catches up; with two items it gets onChange for index 0, then index 1.
        for (int i = 0; i < itemCount(); i++) {
            listener.onChange(DocumentChangeType.ADDED, ((ObservableList) this).items.get(i), i, -1);
        }
        // A listener added after the first value event is told at once that data has loaded.
        if (dataLoaded) {
            listener.onDataChanged();
        }
        // the first listener starts listening to the query
        if (empty) {
            ObservableList observableList = (ObservableList) this;
            DatabaseReference reference = observableList.owner;
            SyncRepository repo = (SyncRepository) reference.repo;
            QuerySpec handler = reference.getSpec();
            reference.addRegistration(new ChildRegistration(repo, observableList, handler));
            reference.addValueListener(observableList);
        }
    }

    public final void clearAndNotify() {
        ((ObservableList) this).items.clear();
        dataLoaded = true;
        for (ChatDataCallback callback : (CopyOnWriteArrayList<ChatDataCallback>) listeners) {
            callback.onDataChanged();
        }
    }

    @Override
    public final void clear() {
        clearAndNotify();
    }

    /**
     * Maps the raw snapshot at n through the cache, so repeated reads of an unchanged key return
     * the same object; an out-of-range n throws from ArrayList.get.
     */
    public final Object getItem(int n) {
        Object obj = ((ObservableList) this).items.get(n);
        return cache.load(obj);
    }

    public final void notifyChange(DocumentChangeType changeType, ChildSnapshot childSnapshot, int n, int n2) {
        // ADDED and other change types keep the cache entry, while CHANGED and REMOVED evict it so
        // the next getItem maps the new value.
        if (changeType == DocumentChangeType.CHANGED || changeType == DocumentChangeType.REMOVED) {
            cache.cache.remove(childSnapshot.getKey());
        }
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((ChatDataCallback) iterator.next()).onChange(changeType, childSnapshot, n, n2);
        }
    }
    public final void removeAllListeners() {
        // The loop runs over a snapshot, so removing each listener inside it is allowed, and the
        // last removal triggers the teardown in removeListener.
        for (final ChatDataCallback chatDataCallback : (CopyOnWriteArrayList<ChatDataCallback>) listeners) {
            removeListener(chatDataCallback);
        }
    }

    public final void removeListener(ChatDataCallback listener) {
        CommonUtils.checkNotNull(listener);
        // Recorded before the remove, so teardown runs only when this call takes the list from
        // nonempty to empty, not on a removal from an already empty list.
        boolean nonEmpty = !listeners.isEmpty();
        listeners.remove(listener);

        // the last listener stops listening and drops the cached items
        if (listeners.isEmpty()) {
            if (nonEmpty) {
                ObservableList observableList = (ObservableList) this;
                observableList.dataLoaded = false;
                observableList.items.clear();
                observableList.cache.cache.evictAll();
                DatabaseReference reference = observableList.owner;
                reference.removeValueListener(observableList);
                // The registration passed here is built from the same repo, list and spec as the
                // one added in addListener.
                reference.removeRegistration(new ChildRegistration((SyncRepository) reference.repo, observableList, reference.getSpec()));
            }
        }
    }

    @Override
    public final Object get(int i) {
        return getItem(i);
    }

    public final int itemCount() {
        return ((ObservableList) this).items.size();
    }

        @Override
    public final int size() {
        return itemCount();
    }
}
