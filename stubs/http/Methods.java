// Stand-in for Stripe's StripeRequest.Method names by code.
package http;

public final class Methods {

    public static String nameOf(int code) {
        return null;
    }
}
