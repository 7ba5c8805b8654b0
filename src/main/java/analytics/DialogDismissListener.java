package analytics;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.payment2.DialogCancelCallback;
import context.EventContext;
import eventstore.DbFunction;

/**
 * Merged class under one name, by kind:
 * - the "Aceptar" button of a plain alert (e.g. 4, app/ui/PreformPagerAdapter's proforma error):
 *   the alert only informs, so it closes;
 * - 25, library role (app/referral/MultiTaskCallback, datatransport startup): the transport
 *   contexts that still have stored events, to be scheduled again.
 */
public final class DialogDismissListener implements DialogCancelCallback, DbFunction {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCancelled2(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public final Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        List<EventContext> contexts = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            while (cursor.moveToNext()) {
                contexts.add(new EventContext(cursor.getString(1), cursor.getInt(2)));
            }
        } finally {
            cursor.close();
        }
        return contexts;
    }
}
