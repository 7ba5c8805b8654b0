/*
 * Called by DismissCancelCallback after the success alert and the coupon dialog are cancelled.
 */
package app.promotion;

public interface CouponDoneListener {
    void onDone();
}
