// Stand-in for the datatransport runtime's SQLiteEventStore: the SQLite store of analytics events
// waiting for upload, with the library's tables (events, event_payloads, event_metadata,
// transport_contexts, log_event_dropped, global_log_event_state). Nothing is uploaded from this
// machine; the store only keeps what is written to it.
package eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import android.util.Base64;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.database.DbLimits;
import app.priority.PriorityMapper;
import app.transport.TransportContext;
import encoding.PayloadEncoding;
import metrics.DropReason;

public class DbSession implements EventStore, EventStorage, MetricsStorage {

    /** The encoding of payloads stored without one (the library's protobuf encoding). */
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");
    /** DEFAULT_ENCODING, under the other name callers read it by. */
    public static final PayloadEncoding ENCODING = DEFAULT_ENCODING;

    public final SQLiteDatabase database;
    public final DbLimits config;
    /** The wall clock, an objects.TimeSource (typed Object as callers cast it themselves). */
    public final Object clock;
    /** Gives the app's package name for the metrics namespace. */
    public final providers.Dependency packageNameSupplier;

    /** An in-memory store with the library's default limits. */
    public DbSession(Object clock, providers.Dependency packageNameSupplier) {
        this(SQLiteDatabase.create(null), DbLimits.DEFAULT, clock, packageNameSupplier);
    }

    public DbSession(SQLiteDatabase database, DbLimits config, Object clock, providers.Dependency packageNameSupplier) {
        this.database = database;
        this.config = config;
        this.clock = clock;
        this.packageNameSupplier = packageNameSupplier;
        createTables(database);
    }

    private static void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                + " payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL,"
                + " payload_encoding TEXT, inline BOOLEAN NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                + " name TEXT NOT NULL, value TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL,"
                + " bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))");
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
    }

    /** The time on the store's clock, in ms. */
    public long now() {
        if (clock instanceof objects.TimeSource) {
            return ((objects.TimeSource) clock).getTime();
        }
        return System.currentTimeMillis();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** getDatabase, under the other name callers use. */
    public SQLiteDatabase getDb() {
        return database;
    }

    /** Runs the function on the database in one transaction and returns its result. */
    public Object runInTransaction(DbFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** runInTransaction, under the other name callers use. */
    public Object inTransaction(DbFunction function) {
        return runInTransaction(function);
    }

    /** Runs the function on the cursor, then closes the cursor. */
    public static Object withCursor(Cursor cursor, DbFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** withCursor, under the other name callers use. */
    public static Object mapCursor(Cursor cursor, DbFunction function) {
        return withCursor(cursor, function);
    }

    /** The row id of this transport context, or null when it is not stored yet. */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        List<String> arguments = new ArrayList<>();
        arguments.add(transportContext.backendName);
        arguments.add(String.valueOf(PriorityMapper.toInt(transportContext.priority)));
        if (transportContext.extras != null) {
            selection.append(" and extras = ?");
            arguments.add(Base64.encodeToString(transportContext.extras, Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                arguments.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** The ids as the text of an SQL IN list, e.g. "(1, 2, 3)". */
    public static String toInClause(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(Long.parseLong(String.valueOf(iterator.next())));
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        builder.append(')');
        return builder.toString();
    }

    /** Adds count to the dropped-event tally of this log source and reason. */
    public void recordDroppedEvent(long count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            String reasonNumber = Integer.toString(reason.getNumber());
            boolean exists;
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                    new String[]{logSource, reasonNumber});
            try {
                exists = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                        + " WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reasonNumber});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.getNumber());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
