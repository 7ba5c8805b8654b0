// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory tree
// (DataTree) that can be read, listened to and written. Writes complete at once; listeners under
// the path hear of them on the main looper.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference extends Query {

    /** path is relative to the root, "" for the root; slashes are tidied as the real SDK does. */
    protected DatabaseReference(String path) {
        super(QuerySpec.at(DataTree.normalize(path)));
    }

    /** The path from the root, without leading slash ("" for the root). */
    public final String getPath() {
        return spec.path;
    }

    public String getKey() {
        String p = spec.path;
        return p.isEmpty() ? null : p.substring(p.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        return new DatabaseReference(DataTree.join(spec.path, pathString));
    }

    public DatabaseReference getParent() {
        String p = spec.path;
        if (p.isEmpty()) {
            return null;
        }
        int i = p.lastIndexOf('/');
        return new DatabaseReference(i < 0 ? "" : p.substring(0, i));
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference("");
    }

    /** A child with a new time-ordered key; nothing is written until a value is set on it. */
    public DatabaseReference push() {
        return child(DataTree.get().pushKey());
    }

    /** Writes value (String, Number, Boolean, Map, List or a model object; null removes). */
    public Task<Void> setValue(Object value) {
        DataTree.get().write(spec.path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Writes each relative path of the map at once; the listeners hear one change. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<String, Object> absolute = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            absolute.put(DataTree.join(spec.path, e.getKey()), e.getValue());
        }
        DataTree.get().write(absolute);
        return Tasks.forResult(null);
    }

    @Override
    public DatabaseReference getRef() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseReference && ((DatabaseReference) o).spec.path.equals(spec.path);
    }

    @Override
    public int hashCode() {
        return spec.path.hashCode();
    }

    @Override
    public String toString() {
        return FirebaseDatabase.URL + "/" + spec.path;
    }
}
