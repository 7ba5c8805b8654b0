/*
 * Builds, once at class load, an array with one slot per PaymentMethodKind. Index 1 holds case 1
 * and index 27 holds case 2. Every other slot stays 0, which matches no case.
 */
package payment.flow;

// Maps payment method kind ordinals to switch cases.
public abstract class PaymentMethodSwitchMap {
    public static final int[] kindCases;

    static {
        int[] cases = new int[model.PaymentMethodKind.values().length];
        try {
            cases[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[27] = 2;
        } catch (NoSuchFieldError e) {}
        kindCases = cases;
    }
}
