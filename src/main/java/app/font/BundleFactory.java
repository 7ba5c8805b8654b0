package app.font;

import android.os.Bundle;

/**
 * Builds the one-pair Bundles the screens pass as fragment arguments and analytics parameters.
 * The five names are the same operation under the names the callers use.
 */
public final class BundleFactory {

    private BundleFactory() {
    }

    /** A Bundle holding only {@code key} = {@code value}. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle of(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle create(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle createBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle b(String key, String value) {
        return bundleOf(key, value);
    }

    /**
     * Name of a KushkiPayment's paymentType as the payment error report sends it ("evento"):
     * 1 service, 2 proforma, 3 tip of a rated service; any other type as its number.
     */
    public static String eventName(int paymentType) {
        switch (paymentType) {
            case 1:
                return "pago_servicio";
            case 2:
                return "pago_proforma";
            case 3:
                return "pago_calificacion";
            default:
                return String.valueOf(paymentType);
        }
    }
}
