// Stand-in for Firebase Realtime Database's NodeFilter (decompiled vd.b): b = updatePriority,
// d = updateFullNode, f = getIndexedFilter, i = filtersNodes, l = updateChild.
package vd;

public interface b_2 {

    xd.m_2 b(xd.m_2 node, xd.t_2 priority);

    xd.m_2 d(xd.m_2 oldNode, xd.m_2 newNode, i1.s_2 accumulator);

    mb.a_2 f();

    xd.l_2 getIndex();

    boolean i();

    xd.m_2 l(xd.m_2 node, xd.c_2 key, xd.t_2 newChild, pd.h_2 affectedPath, vd.a_2 source, i1.s_2 accumulator);
}
