// Stand-in for Compose Navigation's back stack entry observer (decompiled d3.q).
package d3;

public final class q_2 {

    public q_2(int kind, Object first, Object second) {
    }
}
