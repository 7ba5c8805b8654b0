package kd;

import com.google.firebase.database.DataSnapshot;

import java.util.Iterator;

/**
 * The children of a snapshot, one c_2 each, in order (the real SDK's getChildren() iterable).
 */
public class b_2 implements Iterable<c_2>, Iterator<c_2> {
    public final c_2 parent;
    public final Iterator<?> children;

    public b_2(c_2 parent, Iterator<?> children) {
        this.parent = parent;
        this.children = children;
    }

    @Override
    public Iterator<c_2> iterator() {
        return this;
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public c_2 next() {
        return new c_2((DataSnapshot) children.next());
    }
}
