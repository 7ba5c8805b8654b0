package kd;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Short name of the Realtime Database's DataSnapshot as the configuration and banner code reads
 * it: b() exists, e(type) getValue(type), a the child snapshots in order.
 */
public class c_2 extends DataSnapshot {
    public final List<DataSnapshot> a;

    public c_2(DataSnapshot snapshot) {
        super(snapshot);
        List<DataSnapshot> children = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            children.add(child);
        }
        this.a = children;
    }

    public final boolean b() {
        return exists();
    }

    public final <T> T e(Class<T> type) {
        return getValue(type);
    }
}
