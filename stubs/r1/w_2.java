// Stand-in for Compose's SemanticsPropertyKey (decompiled r1.w): a = setValue.
package r1;

public class w_2 {

    public void a(t_2 receiver, Object property, Object value) {
    }
}
