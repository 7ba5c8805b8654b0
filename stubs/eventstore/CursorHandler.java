// Stand-in for a datatransport store lambda over a (count, transport name) cursor: kind 1 (clean
// up) records the counts as dropped with MESSAGE_TOO_OLD, other kinds (failed uploads) with
// MAX_RETRIES_REACHED.
package eventstore;

import android.database.Cursor;

import metrics.DropReason;

public class CursorHandler implements DbFunction {

    public final EventStore store;
    public final int kind;

    public CursorHandler(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        DropReason reason = kind == 1 ? DropReason.MESSAGE_TOO_OLD : DropReason.MAX_RETRIES_REACHED;
        while (cursor.moveToNext()) {
            ((DbSession) store).recordDroppedEvent(cursor.getInt(0), reason, cursor.getString(1));
        }
        return null;
    }
}
