// Stand-in for Firebase Realtime Database's Index (decompiled xd.l): orders named nodes; c makes
// the position of a key with a value, d is the largest position. This stand-in orders by key.
package xd;

import java.util.Comparator;

public class l_2 implements Comparator<q_2> {

    @Override
    public int compare(q_2 first, q_2 second) {
        return first.a.compareTo(second.a);
    }

    public q_2 c(c_2 name, t_2 value) {
        return new q_2(name, value);
    }

    public q_2 d() {
        return new q_2(c_2.C, k_2.E);
    }
}
