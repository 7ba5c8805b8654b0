// Stand-in for a Stripe form checkbox holder (decompiled mk.k5): b its checkbox controller.
package mk;

public class k5_2 {

    public Toggle b;

    /** The checkbox controller: j = onValueChange. */
    public static class Toggle {

        public void j(boolean checked) {
        }
    }
}
