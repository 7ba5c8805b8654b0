// Stand-in for a datatransport store lambda (recordFailure's cursor step): each row (count,
// transport name) of events out of attempts is recorded as dropped (MAX_RETRIES_REACHED).
package app.database;

import android.database.Cursor;

import eventstore.DbFunction;
import eventstore.DbSession;
import metrics.DropReason;

public class SessionAction implements DbFunction {

    public final DbSession session;
    public final int kind;

    public SessionAction(DbSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            session.recordDroppedEvent(count, DropReason.MAX_RETRIES_REACHED, transportName);
        }
        return null;
    }
}
