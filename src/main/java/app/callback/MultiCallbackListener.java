/*
 * Bundles many small callbacks into one class, with the kind given at construction selecting what
 * each callback does. Cursor and message conversions go through apply, and the dialog callbacks
 * dismiss or cancel the dialog. onResponse2 shows the coupon result for kind 12 and only logs for
 * other kinds. Each method reads the kind on its own, so one number can mean different things:
 * kind 3 concatenates blobs in apply but leaves the dialog open in onCancelled2.
 */
package app.callback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.util.Log;

import app.payment2.DialogCancelCallback;
import app.payment2.DialogDismissListener;
import app.payment2.ResponseCallback;

import app.promotion.CouponDoneListener;
import app.dialog.DialogUtils;

import com.taldazo.app.Activity.PromotionActivity;

import com.google.firebase.components.ComponentRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.logging.ErrorLogger;

import org.json.JSONObject;

// kind selects which of the callbacks below this instance carries out
public final class MultiCallbackListener implements DialogCancelCallback, DialogDismissListener, CouponDoneListener, ResponseCallback, x9.h_2, sc.x_2, qe.e_2, id.f_2, je.a_2, com.google.android.gms.tasks.Continuation, o9.d_2 {
    /**
     * Kinds a method does not name fall to that method's default branch.
     */
    public final int kind;

    public MultiCallbackListener(int kind) {
        this.kind = kind;
    }

    /**
     * The screen a response is for: kind 12, the PromotionActivity whose coupon code was sent.
     */
    public Object target;

    public MultiCallbackListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(je.c_2 value) {
    }

    @Override
    public Object apply(Object value) {
        // Kinds 0 to 3 expect a Cursor; every other kind expects a metrics.DbResult.
        switch (this.kind) {
            case 0: {
                Cursor cursor = (Cursor) value;
                // Kind 0 returns the first column of the next row as a Long, or null when no row
                // is left.
                if (!cursor.moveToNext()) {
                    return null;
                }

                return Long.valueOf(cursor.getLong(0));
            }
            case 1: {
                boolean hasRows = false;
                if (((Cursor) value).getCount() > 0) {
                    hasRows = true;
                }

                return hasRows;
            }
            case 2:
                // Kind 2 reports whether a next row existed, and it also moves the cursor onto
                // that row.
                return ((Cursor) value).moveToNext();
            case 3: {
                ArrayList arr = new ArrayList();
                Cursor cur = (Cursor) value;
                int len = 0;

                // Kind 3 joins the first-column blobs of all remaining rows in order. Rows of 3
                // and 2 bytes give a 5-byte array with the second row at offset 3; no rows give an
                // empty array.
                while (cur.moveToNext()) {
                    byte[] row = cur.getBlob(0);
                    arr.add(row);
                    len += row.length;
                }

                byte[] result = new byte[len];
                int j = 0;

                for (int i = 0; i < arr.size(); i++) {
                    byte[] row = (byte[]) arr.get(i);
                    System.arraycopy(row, 0, result, j, row.length);
                    j += row.length;
                }

                return result;
            }
            default: {
                metrics.DbResult message = (metrics.DbResult) value;
                oe.n_2 k = oe.n_2.a;

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    // An IOException is dropped, and whatever bytes were written before it are
                    // still returned.
                    k.c(message, baos);
                } catch (IOException unused) {
                }
                return baos.toByteArray();
            }
        }
    }

    @Override
    public List b(ComponentRegistrar registrar) {
        // Returns the registrar's components unchanged, whatever the kind.
        return registrar.getComponents();
    }

    @Override
    public void onDone() {
    }

    @Override
    public void onDismissed(DialogInterface dialog) {
        // Every kind, listed or not, simply dismisses the dialog.
        switch (this.kind) {
            case 1:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 20:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    @Override
    public void onCancelled2(DialogInterface dialog) {
        // Kind 3 leaves the dialog open. The cancel kinds also run the dialog's cancel listener
        // before it closes, as Dialog.cancel does, while the dismiss kinds close it without that.
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                return;
            case 9:
                dialog.cancel();
                return;
            case 10:
                dialog.cancel();
                return;
            case 11:
                dialog.cancel();
                return;
            case 12:
                dialog.cancel();
                return;
            case 13:
                dialog.cancel();
                return;
            case 14:
                dialog.dismiss();
                return;
            case 15:
                dialog.cancel();
                return;
            case 16:
                dialog.cancel();
                return;
            case 17:
                dialog.dismiss();
                return;
            case 18:
                dialog.cancel();
                return;
            case 19:
                dialog.cancel();
                return;
            case 22:
                dialog.cancel();
                return;
            case 23:
                dialog.cancel();
                return;
            case 24:
                dialog.cancel();
                return;
            case 25:
                dialog.cancel();
                return;
            case 26:
                dialog.dismiss();
                return;
            case 27:
                dialog.dismiss();
                return;
            case 28:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    @Override
    public void onResponse2(JSONObject obj) {
        // Kind 12: the answer to the coupon sent from PromotionActivity is shown in an alert, the
        // server's message or, when it sent none, a plain result.
        if (this.kind == 12 && this.target instanceof PromotionActivity) {
            // A missing error flag counts as a failure, since optBoolean defaults to true here.
            boolean failed = obj.optBoolean("error", true);
            String message = obj.optString("msg", "");
            if (message.length() == 0) {
                message = failed ? "No se pudo agregar el cupón." : "Cupón agregado.";
            }
            // The alert's callback is a fresh kind-12 instance with no target; as a cancel
            // callback, that kind cancels the dialog.
            Dialog resultDialog = DialogUtils.showAlertDialog(message, ((PromotionActivity) this.target).activity, new MultiCallbackListener(12));
            if (resultDialog != null) {
                resultDialog.setCancelable(false);
            }
            return;
        }
        try {
            // Other kinds, and a kind 12 without a PromotionActivity target, only log the
            // response; a failure while logging goes to ErrorLogger under the same tag.
            Log.e("Error-udNoti", "try " + obj.toString());
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder(""), "Error-udNoti");
        }
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        // The task is not read; kind 12 yields 403 and every other kind yields -1.
        switch (this.kind) {
            case 12:
                return 403;
            default:
                return -1;
        }
    }
}
