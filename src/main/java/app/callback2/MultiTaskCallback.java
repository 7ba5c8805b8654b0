/*
 * Combines three separate callbacks, picked by mode and by which interface is called, that share
 * two stored values. As a database function it either reports per-transport counts of old events
 * and deletes them (mode 1), or upserts a transport context's next request time (other modes). As
 * a token result callback it builds a user record and registers a value listener on the user's
 * /USERS/ node. As a failure listener it marks a connection disconnected and schedules a
 * reconnect, but only when the failure comes from the latest attempt.
 */
package app.callback2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.taldazo.app.Activity.LoginActivity;
import com.taldazo.app.Model.CoreData.UserFB;

import analytics.ResultCallback;
import app.payment2.DeviceInfo;
import app.transport.TransportContext;
import connection.ConnectionManager;
import connection.ConnectionStatus;
import database.DatabaseNode;
import eventstore.CursorHandler;
import eventstore.DbFunction;
import eventstore.EventStore;
import app.callbacks.Dispatcher;
import listeners.SingleValueListener;
import logging.LogWrapper;
import app.priority.PriorityMapper;
import repository.Repository;
import repository.ValueRegistration;
import com.google.android.gms.tasks.OnFailureListener;
import encoding.PayloadEncoding;
import app.util.ActivityUtils;

/**
 * One class serving three callback roles. In apply, payload is an EventStore (mode 1) or a
 * TransportContext (other modes), and timestamp is a cutoff or next-request time. In onResult,
 * timestamp holds a user id and payload a uid. In onFailure, payload is a ConnectionManager and
 * timestamp an attempt number. The two constructors differ only in argument order.
 */
public final class MultiTaskCallback implements ResultCallback, DbFunction, OnFailureListener {
    /**
     * Only apply reads the mode, and it tests for 1 alone; onResult and onFailure ignore it.
     */
    public final int mode;
    public final long timestamp;
    public final Object payload;

    public MultiTaskCallback(long timestamp, Object payload, int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    public MultiTaskCallback(Object payload, long timestamp, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public Object apply(Object obj) {
        switch (mode){
            case 1: {
                EventStore eventStore = (EventStore) this.payload;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                PayloadEncoding encoding = EventStore.options;

                // One bound cutoff is shared by the count and the delete, so both cover the same
                // rows. With a cutoff of 1000, a row at 999 is counted and deleted, and a row at
                // 1000 is kept.
                String[] strings = {String.valueOf(this.timestamp)};
                // The per-transport counts are read before the delete, because the rows are gone
                // afterwards.
                EventStore.readCursor(sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        strings), new CursorHandler(eventStore, 1));
                // Returns the number of deleted rows, boxed as an Integer.
                return sQLiteDatabase.delete("events", "timestamp_ms < ?", strings);
            }

            default: {
                String[] strings = new String[2];
                TransportContext backendContext = (TransportContext) this.payload;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                PayloadEncoding encoding = EventStore.options;
                ContentValues values = new ContentValues();
                values.put("next_request_ms", Long.valueOf(this.timestamp));
                strings[0] = backendContext.backendName;
                TransportContext.Priority priority = backendContext.priority;
                // The priority is stored as its mapped integer, in both the WHERE clause and the
                // insert, so later updates match rows written here.
                strings[1] = String.valueOf(PriorityMapper.toInt(priority));
                // Insert the row when no existing context was updated
                if (sQLiteDatabase.update("transport_contexts", values, "backend_name = ? and priority = ?", strings) < 1) {
                    values.put("backend_name", backendContext.backendName);
                    values.put("priority", Integer.valueOf(PriorityMapper.toInt(priority)));
                    sQLiteDatabase.insert("transport_contexts", null, values);
                }
                // The upsert has no result, so it returns null.
                return null;
            }
        }
    }

    @Override
    public void onResult(String s) {
        // Here the long field holds the numeric user id and the payload holds the auth uid, as
        // passed in by LoginResponseHandler.
        long userId = this.timestamp;
        String uid = (String) this.payload;
        int requestCode = LoginActivity.REQUEST_CODE_LOGIN;

        // A null token is stored as "-", so the record always has a non-null token value.
        UserFB user = new UserFB(
                ActivityUtils.getUserKey(),
                userId,
                "CLIENTE",
                s == null ? "-" : s,
                uid,
                DeviceInfo.describe()
        );

        Log.e("Error-qqq", user.toString() + "  - " + userId);

        // The node path is /USERS/ followed by the user record's userID.
        DatabaseNode reference = ActivityUtils.getDatabase().getReference("/USERS/").child("" + user.userID);

        Dispatcher handler = new Dispatcher(17, user);
        // The listener holds the reference and a dispatcher carrying the user record; adding the
        // registration to the reference's repo starts listening.
        reference.addRegistration(new ValueRegistration((Repository) reference.repo,
                new SingleValueListener(reference, handler, 17), reference.getSpec()));
    }

    @Override
    public void onFailure(Exception a) {
        ConnectionManager connection = (ConnectionManager) this.payload;
        // The long field holds the attempt number that started this fetch, and tokenAttempt holds
        // the newest attempt.
        long latestAttempt = connection.tokenAttempt;
        long expected = this.timestamp;
        LogWrapper logger = connection.logger;

        // A failure from an older attempt is only logged, so it cannot tear down a newer attempt.
        // If attempt 3 fails after attempt 4 has begun, 3 does not equal 4 and the state is left
        // alone.
        if (expected == latestAttempt) {
            connection.state = ConnectionStatus.Disconnected;
            logger.debug("Error fetching token: " + a, null);
            connection.scheduleReconnect();
        } else {
            logger.debug("Ignoring getToken error, because this was not the latest attempt.", null);
        }
    }
}
