/*
 * Serves as one shared dialog and network callback whose behaviour depends on the integer code
 * given at construction, so many call sites can reuse a single class. As a cancel callback, it
 * closes the dialog it is handed with either cancel() or dismiss(), depending on the code. As a
 * dismiss listener, it always dismisses. As a network error or response listener, it only writes
 * the error or the JSON body to the error log. The rating screens in this package create it with
 * codes 0 through 5, each paired with an alert dialog they have just shown.
 */
package app.rating;

import android.content.DialogInterface;
import android.util.Log;

import app.execution.ui.ExecutionFragment;
import app.execution.ui.PreformDetailFragment;
import volley.ErrorListener;
import volley.NetworkError;
import volley.ResponseListener;
import app.payment2.DialogCancelCallback;
import app.payment2.DialogDismissListener;
import app.promotion.PromotionDetailFragment;
import app.promotion.PromotionListFragment;
import app.service.history.ServiceCancelFragment;
import app.visit.VisitScheduleFragment;

import org.json.JSONObject;

public final class DialogActionListener implements DialogCancelCallback, DialogDismissListener, ErrorListener, ResponseListener {

    /**
     * Fixed at construction and read only by onCancelled2 and onErrorResponse; any value without
     * its own case falls through to the default branch of those switches.
     */
    public final int code;

    public DialogActionListener(int code) {
        this.code = code;
    }

    /**
     * Ignores the code and closes with dismiss(), which, unlike cancel(), does not fire the
     * dialog's cancel listener first.
     */
    @Override
    public final void onDismissed(DialogInterface dialog) {
        int unused = VisitScheduleFragment.BASE_ID;
        dialog.dismiss();
    }

    @Override
    public final void onCancelled2(DialogInterface dialog) {
        // Each code chooses between cancel() and dismiss(). cancel() runs the dialog's cancel
        // listener before closing it, and dismiss() closes without it, so the choice only matters
        // when the dialog has such a listener. For example, code 3, paired with the "select a
        // face" alert, dismisses, while code 5, paired with the failed rating post, cancels.
        switch (code) {
            case 0: {
                int unused = ServiceRatingFragment.LOG_GUARD;
                dialog.cancel();
                break;
            }
            case 1: {
                int unused = ServiceRatingFragment.LOG_GUARD;
                dialog.cancel();
                break;
            }
            case 2: {
                int unused = ServiceRatingFragment.LOG_GUARD;
                dialog.cancel();
                break;
            }
            case 3: {
                int unused = ServiceRatingFragment.LOG_GUARD;
                dialog.dismiss();
                break;
            }
            case 4: {
                int unused = ServiceRatingFragment.LOG_GUARD;
                dialog.cancel();
                break;
            }
            case 5: {
                int unused = PaymentFragment.REQUEST_CODE;
                dialog.cancel();
                break;
            }
            case 6: {
                int unused = PreformDetailFragment.serviceDetailId;
                dialog.dismiss();
                break;
            }
            case 7: {
                int unused = ExecutionFragment.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            }
            case 8: {
                int unused = ExecutionFragment.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            }
            case 9: {
                int unused = ExecutionFragment.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            }
            case 10: {
                int unused = ServiceCancelFragment.DEFAULT_ID;
                dialog.dismiss();
                break;
            }
            case 11: {
                int unused = ServiceCancelFragment.DEFAULT_ID;
                dialog.dismiss();
                break;
            }
            case 12: {
                int unused = PromotionDetailFragment.NONE;
                dialog.dismiss();
                break;
            }
            case 13: {
                int unused = PromotionListFragment.NONE;
                dialog.cancel();
                break;
            }
            case 14: {
                int unused = PromotionListFragment.NONE;
                dialog.cancel();
                break;
            }
            case 15: {
                int unused = PromotionListFragment.NONE;
                dialog.cancel();
                break;
            }
            case 16: {
                int unused = PromotionListFragment.NONE;
                dialog.cancel();
                break;
            }
            case 17: {
                int unused = PromotionListFragment.NONE;
                dialog.cancel();
                break;
            }
            case 18: {
                int unused = PromotionListFragment.NONE;
                dialog.dismiss();
                break;
            }
            // Codes 19 and 20 cancel like the default branch.
            case 19: {
                dialog.cancel();
                break;
            }
            case 20: {
                dialog.cancel();
                break;
            }
            case 21: {
                int unused = VisitScheduleFragment.BASE_ID;
                dialog.cancel();
                break;
            }
            case 22: {
                int unused = VisitScheduleFragment.BASE_ID;
                dialog.cancel();
                break;
            }
            // There is no case 23, so that value, like any other unlisted code, reaches the
            // default branch and cancels.
            case 24: {
                int unused = VisitScheduleFragment.BASE_ID;
                dialog.cancel();
                break;
            }
            case 25: {
                int unused = VisitScheduleFragment.BASE_ID;
                dialog.cancel();
                break;
            }
            default: {
                int unused = VisitScheduleFragment.BASE_ID;
                dialog.cancel();
                break;
            }
        }
    }

    @Override
    public final void onErrorResponse(NetworkError error) {
        // Code 27 and the default branch produce the same log line, so the code has no effect on
        // the outcome of this method.
        switch (code) {
            case 27: {
                Log.e("Error Notify", "onError: " + error.toString());
                break;
            }
            default: {
                Log.e("Error Notify", "onError: " + error.toString());
                break;
            }
        }
    }

    @Override
    public final void onResponse(Object object) {
        // The cast assumes the volley layer delivers a JSONObject; any other type throws
        // ClassCastException out of this method before anything is logged.
        JSONObject response = (JSONObject) object;
        Log.e("Response Notify", "onResponse: " + response.toString());
    }

}
