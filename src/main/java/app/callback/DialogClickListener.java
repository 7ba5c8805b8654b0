package app.callback;

import android.content.DialogInterface;

import app.service.detail.ServiceRequestDetailFragment;
import app.service.ui.CancelRequestFragment;

/**
 * "Aceptar" of the alerts of the requested-service screens; kind picks the screen:
 * 1 = the cancel sheet's result (cancelled, or why not): the alert and the sheet close;
 * 2 = the requested service could not be shown: the alert closes and the detail goes back.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (kind) {
            case 1: {
                CancelRequestFragment fragment = (CancelRequestFragment) target;
                if (fragment.isAdded()) {
                    fragment.dismissAllowingStateLoss();
                }
                return;
            }
            default: {
                ServiceRequestDetailFragment fragment = (ServiceRequestDetailFragment) target;
                if (fragment.isAdded() && fragment.getFragmentManager() != null) {
                    fragment.getFragmentManager().popBackStack();
                }
                return;
            }
        }
    }
}
