// Stand-in for Firebase Realtime Database's IndexedNode (decompiled xd.m): a node (A) with its
// index (C) and its children in index order (B); d replaces one child, an empty child removes it.
package xd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class m_2 implements Iterable<q_2> {

    public final t_2 A;
    public final Object B;
    public final l_2 C;

    public m_2(t_2 node, l_2 index) {
        this(node, index, new ArrayList<q_2>());
    }

    public m_2(t_2 node, l_2 index, Object indexed) {
        this.A = node;
        this.C = index;
        this.B = indexed != null ? indexed : new ArrayList<q_2>();
    }

    @SuppressWarnings("unchecked")
    private List<q_2> children() {
        return (List<q_2>) B;
    }

    public m_2 d(c_2 key, t_2 child) {
        List<q_2> updated = new ArrayList<>();
        for (q_2 named : children()) {
            if (!named.a.equals(key)) {
                updated.add(named);
            }
        }
        if (child != null && !child.z()) {
            updated.add(new q_2(key, child));
            if (C != null) {
                updated.sort(C);
            }
        }
        return new m_2(A, C, updated);
    }

    @Override
    public Iterator<q_2> iterator() {
        return children().iterator();
    }
}
