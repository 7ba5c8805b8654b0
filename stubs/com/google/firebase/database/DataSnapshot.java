// Stand-in for Firebase Realtime Database's DataSnapshot: an unchanging copy of the data at one
// place of the in-memory tree. getValue(Class) maps it onto a model class with Gson (field names).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    /** The node: a map of children (in the order the query sees them), a leaf value, or null. */
    protected final Object node;
    protected final DatabaseReference ref;

    public DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    /** A copy of another snapshot, for types that extend this one. */
    protected DataSnapshot(DataSnapshot other) {
        this(other.ref, other.node);
    }

    public boolean exists() {
        return node != null;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /** The data as Map, List, String, Long, Double or Boolean; null when there is none. */
    public Object getValue() {
        return DataTree.toPlain(node);
    }

    /** The data mapped onto valueType (a model class or String/Long/Boolean ...); null when none. */
    public <T> T getValue(Class<T> valueType) {
        if (node == null) {
            return null;
        }
        try {
            return DataTree.GSON.fromJson(DataTree.toJson(node), valueType);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value of type " + node.getClass().getName()
                    + " to " + valueType.getName(), e);
        }
    }

    public DataSnapshot child(String path) {
        Object child = node;
        for (String s : DataTree.segments(DataTree.normalize(path))) {
            child = child instanceof Map ? ((Map<?, ?>) child).get(s) : null;
        }
        return new DataSnapshot(ref.child(path), child);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return node instanceof Map && !((Map<?, ?>) node).isEmpty();
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    /** The children in query order (key order for a plain reference). */
    public Iterable<DataSnapshot> getChildren() {
        final List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
            }
        }
        return new Iterable<DataSnapshot>() {
            @Override
            public Iterator<DataSnapshot> iterator() {
                return children.iterator();
            }
        };
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
