// Stand-in for a Stripe holder of labelled entries (decompiled wj.l): h its entry lookup.
package wj;

public class l_2 {

    public Lookup h;

    /** b = the entry for a key. */
    public static class Lookup {

        public qk.e_2 b(String key) {
            return null;
        }
    }
}
