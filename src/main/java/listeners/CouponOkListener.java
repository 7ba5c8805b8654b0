package listeners;

import android.app.Dialog;
import android.view.View;

import app.dispatch.CallbackDispatcher;

import com.google.android.gms.internal.measurement.k4_2;

/**
 * OK button of the coupon dialog (DialogUtils.showCuponDialog / createCuponDialog): hands the
 * dialog to the callback, which assigns the coupon and closes it when the server answers.
 * Mode 0: an app.dispatch.CallbackDispatcher; mode 1: a k4_2.
 */
public final class CouponOkListener implements View.OnClickListener {

    public final Object callback;
    public final Dialog dialog;
    public final int mode;

    public CouponOkListener(Object callback, Dialog dialog, int mode) {
        this.callback = callback;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((CallbackDispatcher) callback).onClose(dialog);
                break;
            default:
                ((k4_2) callback).onClose(dialog);
                break;
        }
    }
}
