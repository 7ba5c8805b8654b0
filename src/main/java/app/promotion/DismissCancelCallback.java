/*
 * Closes the coupon flow after a successful submission. When the alert it is attached to is
 * cancelled, it cancels that alert, then the coupon dialog, then calls the done listener, so the
 * listener runs with both dialogs gone. Both route branches do the same.
 */
package app.promotion;

import android.app.Dialog;
import android.content.DialogInterface;

import app.payment2.DialogCancelCallback;

public final class DismissCancelCallback implements DialogCancelCallback {
    public final int route;
    public final Dialog ds;
    public final CouponDoneListener thiscouponDoneListener;

    public DismissCancelCallback(Dialog ds, CouponDoneListener thiscouponDoneListener, int route) {
        this.route = route;
        this.ds = ds;
        this.thiscouponDoneListener = thiscouponDoneListener;
    }

    @Override
    public final void onCancelled2(DialogInterface dialog) {
        switch (route){
            case 0:
                dialog.cancel();
                this.ds.cancel();
                this.thiscouponDoneListener.onDone();
                break;
            default:
                dialog.cancel();
                this.ds.cancel();
                this.thiscouponDoneListener.onDone();
        }
        }

}
