// Stand-in for Firebase Realtime Database's NamedNode (decompiled xd.q): a child key with its
// node; c is the smallest named node.
package xd;

public class q_2 {

    public static final q_2 c = new q_2(c_2.B, k_2.E);

    public final c_2 a;
    public final t_2 b;

    public q_2(c_2 a, t_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "NamedNode{name=" + a + ", node=" + b + '}';
    }
}
