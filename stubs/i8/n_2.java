// Stand-in for a Stripe mapper to the primary button's UI state (decompiled i8.n): j0.
package i8;

public final class n_2 {

    public static Object j0(mj.r_2 viewState) {
        return null;
    }
}
