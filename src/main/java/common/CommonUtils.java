package common;

/**
 * Small checks shared by library code carried in the app.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Returns reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Library role (Stripe's TokenJsonParser.parse, as payment.PaymentParser calls it). */
    public static model.PaymentToken parseToken(org.json.JSONObject json) {
        return null;
    }
}
