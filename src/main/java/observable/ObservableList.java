/*
 * Concrete list of ChildSnapshot items bound to one DatabaseReference, which receives cancel and
 * value-change events from that reference and forwards them to the ChatDataCallback listeners kept
 * in ObservableListBase. The base class registers this object with the reference when the first
 * listener arrives and unregisters it when the last one leaves. It also reads items and owner
 * directly through casts.
 */
package observable;

import database.ChildEventCallback;
import database.ChildSnapshot;
import database.DatabaseSnapshot;
import database.ValueEventCallback;

import events.ChatDataCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import database.DatabaseReference;

public final class ObservableList extends ObservableListBase implements ChildEventCallback, ValueEventCallback {
    public final DatabaseReference owner;
    public final ArrayList<ChildSnapshot> items;

    public ObservableList(DatabaseReference databaseReference, ChatMessageMapper mapper) {
        super(mapper);
        items = new ArrayList();
        owner = databaseReference;
    }

    /**
     * Linear scan that returns the position of the first snapshot whose key equals str. For keys
     * a, b, c and the key b it returns 1; an absent key throws IllegalArgumentException instead of
     * returning a sentinel.
     */
    public final int indexOfKey(String str) {
        Iterator<ChildSnapshot> it = items.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (it.next().getKey().equals(str)) {
                return i;
            }
            i += 1;
        }
        throw new IllegalArgumentException("Key not found");
    }

    @Override
    public final void onCancelled(DatabaseSnapshot databaseSnapshot) {
        for (ChatDataCallback callback : (CopyOnWriteArrayList<ChatDataCallback>) listeners) {
            callback.onCancelled(databaseSnapshot);
        }
    }

    @Override
    public final void onDataChange(ChildSnapshot childSnapshot) {
        // Marks the initial load as done, so listeners added later get onDataChanged right away in
        // addListener; the items themselves are not touched here.
        dataLoaded = true;
        for (ChatDataCallback callback : (CopyOnWriteArrayList<ChatDataCallback>) listeners) {
            callback.onDataChanged();
        }
    }
}
