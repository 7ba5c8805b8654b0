// Stand-in for a Stripe flow collector (decompiled fm.t): t = emit.
package fm;

public class t_2 {

    public Object t(Object value, kl.e_2 continuation) {
        return null;
    }
}
