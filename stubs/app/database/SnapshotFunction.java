// Stand-in for a datatransport store lambda: the metrics time window, from the last metrics upload
// (global_log_event_state) up to now.
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.store.TimeSnapshot;
import eventstore.DbFunction;

public class SnapshotFunction implements DbFunction {

    public final int kind;
    public final long now;

    public SnapshotFunction(int kind, long now) {
        this.kind = kind;
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        Cursor cursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            long start = cursor.moveToNext() ? cursor.getLong(0) : 0L;
            return new TimeSnapshot(start, now);
        } finally {
            cursor.close();
        }
    }
}
