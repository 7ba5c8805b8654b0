package types;

/**
 * Maps a KushkiPayment's paymentType (1 service, 2 proforma, 3 tip of a rated service) to the
 * position AddressLookupTask switches on when it picks the reference key of a payment error:
 * 0 servicioid, 1 proformaid, 2 ssdetid. Any other type gives -1 (no reference key).
 */
public final class PaymentTypeResolver {

    private PaymentTypeResolver() {
    }

    public static int ordinal(int paymentType) {
        if (paymentType >= 1 && paymentType <= 3) {
            return paymentType - 1;
        }
        return -1;
    }
}
