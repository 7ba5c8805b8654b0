// Stand-in for a datatransport SQLiteEventStore lambda under the merged name referral's
// MultiTaskCallback imports (analytics.DialogDismissListener, kind 25): loadActiveContexts, the
// transport contexts that still have stored events, for the startup step to schedule again.
// (Its alert-button role is app.listeners.DialogCloseListener.)
package analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import context.EventContext;
import eventstore.DbFunction;

public final class DialogDismissListener implements DbFunction {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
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
