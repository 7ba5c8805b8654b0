// Stand-in for a Stripe view-model argument object (decompiled pg.i) built from a launcher pair.
package pg;

public class i_2 {

    public final Object a;
    public final Object b;

    public i_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
