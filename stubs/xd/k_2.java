// Stand-in for Firebase Realtime Database's EmptyNode (decompiled xd.k); E is the empty node.
package xd;

public final class k_2 implements t_2 {

    public static final k_2 E = new k_2();

    private k_2() {
    }

    @Override
    public boolean z() {
        return true;
    }

    @Override
    public t_2 y(t_2 priority) {
        return this;
    }

    @Override
    public String toString() {
        return "<Empty Node>";
    }
}
