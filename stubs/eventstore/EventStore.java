// Stand-in for the datatransport runtime's EventStore: the event store interface, with the
// store's payload encoding (options) and its cursor helper (readCursor) as the clean-up callback
// reads them.
package eventstore;

import android.database.Cursor;

import encoding.PayloadEncoding;

public interface EventStore {

    PayloadEncoding options = DbSession.DEFAULT_ENCODING;

    static Object readCursor(Cursor cursor, DbFunction function) {
        return DbSession.withCursor(cursor, function);
    }
}
