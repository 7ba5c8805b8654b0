// Stand-in for a datatransport store lambda: kind 0 resets the client metrics (clears the
// dropped-event counts and stamps the metrics upload time).
package eventstore;

import android.database.sqlite.SQLiteDatabase;

public class StoreTask implements DbFunction {

    public final DbSession session;
    public final int kind;

    public StoreTask(DbSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.delete("global_log_event_state", null, null);
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("last_metrics_upload_ms", session.now());
        database.insert("global_log_event_state", null, values);
        return null;
    }
}
