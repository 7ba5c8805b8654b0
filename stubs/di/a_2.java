// Stand-in for a Stripe launcher argument pair (decompiled di.a): a and b build the pg.i_2 it is
// turned into.
package di;

public class a_2 {

    public final Object a;
    public final Object b;

    public a_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
