// Stand-in for Firebase Realtime Database's IndexedFilter (decompiled mb.a): applies changes with
// no filtering beyond the index.
package mb;

public class a_2 {

    public final int kind;
    public final xd.l_2 index;

    public a_2(int kind, xd.l_2 index) {
        this.kind = kind;
        this.index = index;
    }

    public xd.m_2 d(xd.m_2 oldNode, xd.m_2 newNode, i1.s_2 accumulator) {
        return newNode;
    }

    public xd.m_2 l(xd.m_2 node, xd.c_2 key, xd.t_2 newChild, pd.h_2 affectedPath, vd.a_2 source, i1.s_2 accumulator) {
        return node.d(key, newChild);
    }
}
