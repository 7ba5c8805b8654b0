// Stand-in for Stripe's CustomerCard (over a card) (decompiled qi.n0).
package qi;

public class n0_2 extends o0_2 {

    public n0_2(Object value) {
    }
}
