/*
 * Handles the server reply to a coupon submission and shows the outcome in a non-cancelable alert.
 * The reply must carry a Boolean under "error" and a message under "msg". An error reply leaves
 * the coupon dialog open for another try. A success alert gets a DismissCancelCallback, which
 * closes the coupon dialog and calls the done listener when it is told the alert was cancelled.
 * Any failure while reading the reply shows a fixed error message instead.
 */
package app.promotion;

import android.app.Dialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import java.util.Map;

import org.json.JSONObject;

import app.callback2.DispatchingCallback;
import app.dialog.DialogUtils;
import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;
import app.rating.DialogActionListener;
import app.util.AppStateHolder;
import encoding.PayloadEncoding;
import metrics.DbResult;
import eventstore.DbFunction;
import eventstore.DbSession;

public final class CouponResponseCallback implements ResponseCallback,  DbFunction {
    /**
     * The four fields are stored as Object and cast back in onResponse2 to Context, EditText,
     * Dialog and CouponDoneListener, in constructor order.
     */
    public final Object context;
    public final Object input;
    public final Object dialog;
    public final Object listener;

    public CouponResponseCallback(Context context, EditText editText, Dialog dialog, final CouponDoneListener couponDoneListener) {
        this.context = context;
        this.input = editText;
        this.dialog = dialog;
        this.listener = couponDoneListener;
    }

    @Override
    public final void onResponse2(final JSONObject response) {
        final Context thisa = (Context) context;
        final EditText editeTex = (EditText) input;
        final Dialog ds = (Dialog) dialog;
        final CouponDoneListener thiscouponDoneListener = (CouponDoneListener) listener;

        try {
            // A missing key, a JSON null or a non-Boolean value throws here and lands in the catch
            // block below.
            Boolean isError = (Boolean) response.get("error");
            String message = response.get("msg").toString();
            Dialog dialog;
            if (isError) {
                dialog = DialogUtils.showAlertDialog(message, thisa, (DialogCancelCallback) (new DialogActionListener(16)));
                if (dialog == null) {
                    return;
                }
            } else {
                // The keyboard is hidden only on success; on an error reply it is left as it is so
                // the user can correct the code.
                PromotionListFragment.hideKeyboard(editeTex, thisa);
                dialog = DialogUtils.showAlertDialog(message, thisa, (DialogCancelCallback) (new DismissCancelCallback(ds, thiscouponDoneListener, 0)));
                if (dialog == null) {
                    return;
                }
            }

            // Both outcomes reach this line with a non-null alert, which is then kept open against
            // back presses and outside touches.
            dialog.setCancelable(false);
        } catch (Exception e) {
            PromotionListFragment.hideKeyboard(editeTex, thisa);
            Dialog dialog = DialogUtils.showAlertDialog("Lo sentimos, ocurrió un error al ingresar el código", thisa, (DialogCancelCallback) (new DialogActionListener(17)));
            if (dialog != null) {
                dialog.setCancelable(false);
            }
        }

    }

    @Override
    public final Object apply(Object o) {
        final DbSession dbSession = (DbSession) context;
        final String sql = (String) input;
        final Map data = (Map) dialog;
        final AppStateHolder callback = (AppStateHolder) listener;
        SQLiteDatabase db = (SQLiteDatabase) o;
        PayloadEncoding options = DbSession.ENCODING;
        return (DbResult) DbSession.mapCursor(db.rawQuery(sql, new String[0]), new DispatchingCallback(dbSession, data, callback, 7));
    }
}
