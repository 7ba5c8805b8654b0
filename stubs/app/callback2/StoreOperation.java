// Stand-in for a datatransport store lambda (decompiled into app.callback2): clean-up of events
// older than the cutoff; each transport's count is recorded as dropped (MESSAGE_TOO_OLD) and the
// number of deleted rows is returned.
package app.callback2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import eventstore.DbFunction;
import eventstore.DbSession;
import metrics.DropReason;

public class StoreOperation implements DbFunction {

    public final DbSession session;
    public final long cutoff;
    public final int kind;

    public StoreOperation(DbSession session, long cutoff, int kind) {
        this.session = session;
        this.cutoff = cutoff;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        String[] arguments = {String.valueOf(cutoff)};
        Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", arguments);
        try {
            while (cursor.moveToNext()) {
                session.recordDroppedEvent(cursor.getInt(0), DropReason.MESSAGE_TOO_OLD, cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return database.delete("events", "timestamp_ms < ?", arguments);
    }
}
