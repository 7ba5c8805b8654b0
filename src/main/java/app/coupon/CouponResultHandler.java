package app.coupon;

/**
 * Where a CouponSheet's result goes: the CallbackDispatcher given to the sheet holds this, and
 * its applyCuponResult writes the applied coupon into host (the ServicesConfirmacionActivity the
 * sheet was opened from).
 */
public final class CouponResultHandler {
    public final Object host;

    public CouponResultHandler(Object host) {
        this.host = host;
    }
}
