// Stand-in for Stripe's CustomerSource (over a source) (decompiled qi.p0).
package qi;

public class p0_2 extends o0_2 {

    public p0_2(Object value) {
    }
}
