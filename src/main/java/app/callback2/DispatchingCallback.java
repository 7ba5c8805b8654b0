/*
 * One object serves as five unrelated callbacks: the constructor captures three untyped values and
 * a variant number, and each interface method casts those values to the types it needs. apply()
 * branches on the variant: 4 writes one event with its context, payload chunks and metadata into
 * SQLite, 5 runs a statement and a query and then prunes retried events, 6 reads event rows into a
 * list, and any other value turns dropped-event counts into a DbResult. call() stores an event
 * through a variant-4 instance inside a transaction and then schedules its context. onResult,
 * onResponse2 and onResponse handle a token, a password-attempt reply and an address lookup reply.
 */
package app.callback2;

import android.view.View;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;
import androidx.fragment.app.FragmentActivity;

import com.taldazo.app.Activity.LoginActivity;
import com.taldazo.app.Activity.NavigationActivity;
import com.google.android.gms.internal.measurement.l4_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import analytics.AnalyticsActivity;
import analytics.ResultCallback;
import app.callback.AddressLookupTask;
import app.callback.CallbackDispatcher;
import app.callback.VariantFunction;
import eventstore.DbFunction;
import app.database.DbLimits;
import eventstore.DbSession;
import app.database.SessionAction;
import app.database.SnapshotFunction;
import app.database.StoredEvent;
import app.dialog.PreferenceUtils;
import encoding.PayloadEncoding;
import app.util.AppStateHolder;
import app.listener.ResponseListener;
import app.log.Logging;
import app.payment2.PairHolder;
import app.payment2.ResponseCallback;
import app.payment2.ServerRequest;
import app.priority.PriorityMapper;
import app.profile.PersonalDataFragment;
import app.scheduler.Scheduler;
import app.scheduling.SchedulingContext;
import metrics.DbResult;
import app.store.DropGroup;
import metrics.DropReason;
import app.store.DroppedEvent;
import app.store.StorageSize;
import app.store.StorageStatus;
import app.store.TimeSnapshot;
import app.task.Task;
import objects.TimeSource;
import app.transport.EncodedPayload;
import app.transport.EventInternal;
import app.transport.TransportContext;
import app.value.ValueHolder;

/**
 * Only apply() looks at variant; the other four interface methods ignore it and just cast first,
 * second and third, so an instance works only through the method its constructor arguments were
 * built for, and a type mismatch fails at the cast with ClassCastException.
 */
public final class DispatchingCallback implements ResultCallback, ResponseCallback, ResponseListener, Task, DbFunction {
    // Selects which body apply() runs; the three objects are the captured values.
    public final int variant;
    /**
     * The static type of these three fields is Object; their real types are fixed only by the
     * casts in whichever method reads them.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The variant comes last in the argument list but is stored first; the three objects keep
     * their order as first, second and third.
     */
    public DispatchingCallback(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object apply(Object obj) {
        // Hoisted because CACHE_FULL is needed in two branches: as the drop reason when the store
        // is full, and for reason code 2 when drop counts are read back.
        DropReason cacheFull = DropReason.CACHE_FULL;
        // One boxed zero is reused as the starting value for next_request_ms and num_attempts.
        Integer zero = 0;
        switch (this.variant) {
            case 4: {
                // Stores one event (and its context, payload chunks and metadata) unless the database is full.
                DbSession dbSession = (DbSession) this.first;
                EventInternal eventInternal = (EventInternal) this.second;
                TransportContext transportContext = (TransportContext) this.third;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                PayloadEncoding defaultEncoding = DbSession.DEFAULT_ENCODING;
                long pageCount = dbSession.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // The database size in bytes is page_size times page_count; for example 4096-byte
                // pages times 250 pages gives 1,024,000 bytes, which is then compared with the
                // configured maximum.
                long byteSize = dbSession.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                DbLimits config = dbSession.config;
                Long result;
                // At or above the limit nothing is written: a single drop is counted for the
                // event's transport name with reason CACHE_FULL, and -1 is returned in place of a
                // row id.
                if (byteSize >= config.maxStorageSize) {
                    dbSession.recordDroppedEvent(1L, cacheFull, eventInternal.transportName);
                    result = -1L;
                } else {
                    // An existing transport_contexts row is reused when one matches; only when
                    // none does is a new row inserted, with next_request_ms starting at zero.
                    Long existingId = DbSession.getTransportContextId(database, transportContext);
                    long contextId;
                    if (existingId != null) {
                        contextId = existingId;
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("backend_name", transportContext.backendName);
                        values.put("priority", Integer.valueOf(PriorityMapper.toInt(transportContext.priority)));
                        values.put("next_request_ms", zero);
                        byte[] extras = transportContext.extras;
                        if (extras != null) {
                            // Flags 0 is Base64.DEFAULT, and the extras column is left unset when
                            // the context has no extras.
                            values.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, values);
                    }
                    byte[] bytes = eventInternal.payload.bytes;
                    int maxBlobSize = config.maxBlobSize;
                    // The boundary is inclusive: a payload exactly maxBlobSize bytes long is still
                    // stored inline in the events row.
                    boolean inline = bytes.length <= maxBlobSize;
                    ContentValues values = new ContentValues();
                    values.put("context_id", Long.valueOf(contextId));
                    values.put("transport_name", eventInternal.transportName);
                    values.put("timestamp_ms", Long.valueOf(eventInternal.eventMillis));
                    values.put("uptime_ms", Long.valueOf(eventInternal.uptimeMillis));
                    values.put("payload_encoding", eventInternal.payload.encoding.name);
                    values.put("code", eventInternal.code);
                    values.put("num_attempts", zero);
                    values.put("inline", Boolean.valueOf(inline));
                    // A chunked event keeps an empty payload column here; its bytes live only in
                    // event_payloads rows keyed by this event's id.
                    values.put("payload", inline ? bytes : new byte[0]);
                    long eventId = database.insert("events", null, values);
                    if (!inline) {
                        // Payloads larger than one row are split into numbered chunks.
                        int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobSize);
                        for (int chunk = 1; chunk <= chunkCount; chunk++) {
                            byte[] chunkBytes = Arrays.copyOfRange(bytes, (chunk - 1) * maxBlobSize,
                                    Math.min(chunk * maxBlobSize, bytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(chunk));
                            chunkValues.put("bytes", chunkBytes);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row; an empty map writes
                    // none.
                    for (Iterator iterator = Collections.unmodifiableMap(eventInternal.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    // The value returned is the id that SQLiteDatabase.insert gave the events row,
                    // and SQLiteDatabase.insert returns -1 when the insert fails.
                    result = eventId;
                }
                return result;
            }
            // Runs three steps in a fixed order: the given statement first, so the query sees its
            // effect; the query's rows go to a SessionAction of kind 2; last, any event with 16 or
            // more attempts is deleted. The return value is always null.
            case 5: {
                DbSession dbSession = (DbSession) this.first;
                String statement = (String) this.second;
                String query = (String) this.third;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                PayloadEncoding defaultEncoding = DbSession.DEFAULT_ENCODING;
                database.compileStatement(statement).execute();
                DbSession.withCursor(database.rawQuery(query, null), new SessionAction(dbSession, 2));
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 6: {
                // Reads stored events from the cursor into the given list.
                DbSession dbSession = (DbSession) this.first;
                List list = (List) this.second;
                TransportContext transportContext = (TransportContext) this.third;
                // The cursor columns are read by position: 0 is the event id, 4 the encoding name,
                // 5 the inline payload, 6 the code and 7 the inline flag, while 1 to 3 go straight
                // into the builder.
                Cursor cursor = (Cursor) obj;
                PayloadEncoding defaultEncoding = DbSession.DEFAULT_ENCODING;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    // A non-zero value in column 7 means the payload is in column 5; otherwise it
                    // is put back together from event_payloads rows for this id, taken in
                    // sequence_num order and passed to VariantFunction(3).
                    boolean inline = cursor.getInt(7) != 0;
                    w_2 builder = new w_2(2);
                    builder.g_3 = new HashMap<>();
                    builder.r(cursor.getString(1));
                    builder.e = cursor.getLong(2);
                    builder.f = cursor.getLong(3);
                    String encodingName = cursor.getString(4);
                    // A null encoding column falls back to the session's default encoding.
                    PayloadEncoding encoding = encodingName == null ? DbSession.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                    builder.p(inline
                            ? new EncodedPayload(encoding, cursor.getBlob(5))
                            : new EncodedPayload(encoding,
                            (byte[]) DbSession.withCursor(dbSession.getDb()
                            .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                            new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new VariantFunction(3))));
                    // If the code column is null, the builder's c field is not set at all.
                    if (!cursor.isNull(6)) {
                        builder.c = cursor.getInt(6);
                    }
                    EventInternal event = builder.e();
                    // Every row gets the same transportContext passed to this callback, so the
                    // cursor is expected to hold events of that single context.
                    list.add(new StoredEvent(eventId, transportContext, event));
                }
                return null;
            }
            default: {
                // Collects dropped-event counts per log source and builds the storage summary.
                DbSession dbSession = (DbSession) this.first;
                Map map = (Map) this.second;
                AppStateHolder holder = (AppStateHolder) this.third;
                Cursor cursor = (Cursor) obj;
                PayloadEncoding defaultEncoding = DbSession.DEFAULT_ENCODING;
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    // Codes 1 to 6 map to specific reasons; 0 and any unrecognised code both
                    // become REASON_UNKNOWN, and only the unrecognised ones log a warning.
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            Logging.warn(reasonCode, "SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    // Column 2 holds the count of drops for this source and reason.
                    long count = cursor.getLong(2);
                    // Rows are grouped by log source in the given map, which creates a list on the
                    // first row for a source; later rows for the same source append in cursor
                    // order.
                    if (!map.containsKey(logSource)) {
                        map.put(logSource, new ArrayList<>());
                    }
                    ((List) map.get(logSource)).add(new DroppedEvent(count, reason));
                }
                // Builds one DropGroup per log source, each with a read-only view of its list, and
                // appends it to holder.tertiary.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int groupId = DropGroup.ID;
                    PairHolder pair = new PairHolder(23);
                    pair.first = (String) entry.getKey();
                    pair.second = (List) entry.getValue();
                    DropGroup group = new DropGroup((String) pair.first, Collections.unmodifiableList((List) pair.second));
                    ((List) holder.tertiary).add(group);
                }
                // holder's fields are filled one by one and read back at the end: secondary is the
                // time snapshot, tertiary the groups, quaternary the storage status and primary the
                // package name (the holder is AppStateHolder kind 8, built by referral's
                // MultiTaskCallback).
                long now = ((TimeSource) dbSession.clock).getTime();
                // The time snapshot is built from the clock's current time in its own transaction,
                // after the drop groups have been added.
                holder.secondary = (TimeSnapshot) dbSession.runInTransaction(new SnapshotFunction(0, now));
                int statusId = StorageStatus.ID;
                ValueHolder sizeHolder = new ValueHolder(9);
                long pageCount = dbSession.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Same page_size times page_count calculation as in variant 4, but the reported
                // maximum comes from DbLimits.DEFAULT rather than from the session's config.
                long byteSize = dbSession.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxSize = DbLimits.DEFAULT.maxStorageSize;
                sizeHolder.value = new StorageSize(byteSize, maxSize);
                holder.quaternary = new StorageStatus((StorageSize) sizeHolder.value);
                holder.primary = (String) dbSession.packageNameSupplier.get();
                // The result is read back out of the holder's fields, with the group list wrapped
                // as read-only.
                return new DbResult((TimeSnapshot) holder.secondary, Collections.unmodifiableList((List) holder.tertiary),
                        (StorageStatus) holder.quaternary, (String) holder.primary);
            }
        }
    }

    /**
     * Casts first to the Bundle that gets filled, second to the Context used for analytics, and
     * third to the ResultCallback that receives the token.
     */
    @Override
    public final void onResult(String str) {
        Bundle bundle = (Bundle) this.first;
        Context context = (Context) this.second;
        ResultCallback resultCallback = (ResultCallback) this.third;
        String str2 = NavigationActivity.TAG;
        try {
            // Null and the empty string are handled the same way, as no token.
            if (str != null && !str.equals("")) {
                bundle.putString("type", "ok");
                bundle.putString("msg", "se genero token");
                bundle.putString("token", " " + l4_2.L0(str));
            } else {
                bundle.putString("type", "error null empty");
                bundle.putString("msg", "Se genero null o vacio");
                bundle.putString("token", " no-token ");
            }
            // The analytics event is logged under the same name on both the token and the no-token
            // path; only the bundle's type, msg and token values differ.
            AnalyticsActivity.logSceneEvent(context, "error_token_fcn", "error_token_fcn", "", bundle);
            resultCallback.onResult(str);
        } catch (Exception e) {
            bundle.putString("type", "error catch");
            bundle.putString("msg", " " + e.getMessage());
            bundle.putString("token", " no-token ");
            AnalyticsActivity.logSceneEvent(context, "error_token_fcn", "error_token_fcn", "", bundle);
            resultCallback.onResult("no-token" + e.toString());
        }
    }

    /**
     * Casts first to the SchedulingContext that holds the store and the scheduler, second to the
     * event's TransportContext, and third to the event itself.
     */
    @Override
    public final Object call() {
        SchedulingContext schedulingContext = (SchedulingContext) this.first;
        Object[] args = new Object[3];
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal eventInternal = (EventInternal) this.third;
        DbSession dbSession = (DbSession) schedulingContext.dbSession;
        // The order of the three arguments matches the three %s placeholders in the debug message
        // below.
        args[0] = transportContext.priority;
        args[1] = eventInternal.transportName;
        args[2] = transportContext.backendName;
        String tag = Logging.getTag("SQLiteEventStore");
        // The message is only formatted when debug logging is enabled for the tag.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", args));
        }
        ((Long) dbSession.runInTransaction(new DispatchingCallback(dbSession, eventInternal, transportContext, 4))).longValue();
        ((Scheduler) schedulingContext.scheduler).schedule(transportContext, 1, false);
        return null;
    }

    @Override
    public final void onResponse2(JSONObject jSONObject) {
        // Casts first to the fragment that tracks the attempts, second to the TextView that shows
        // the attempt count, and third to the Dialog that closes on success.
        PersonalDataFragment personalDataFragment = (PersonalDataFragment) this.first;
        TextView textView = (TextView) this.second;
        Dialog dialog = (Dialog) this.third;
        int code = PersonalDataFragment.DEFAULT_CODE;
        try {
            // If "error" is missing or is not a JSON boolean, the lookup or the cast throws, and
            // the outer catch shows the generic message.
            Boolean bool = (Boolean) jSONObject.get("error");
            String obj = jSONObject.get("msg").toString();
            if (bool) {
                personalDataFragment.showMessage(obj);
                // pickCount counts failed attempts across replies; after the second failure, for
                // example, the text reads "Intento 2 de 3 intentos, fallido."
                personalDataFragment.pickCount = Integer.valueOf(personalDataFragment.pickCount.intValue() + 1);
                textView.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder("Intento ");
                sb.append(personalDataFragment.pickCount);
                sb.append(" de 3 intentos, fallido.");
                textView.setText(sb.toString());
                // The check is for exactly 3, so only the third failure sends the request; a
                // fourth or later failure updates the text but sends nothing.
                if (personalDataFragment.pickCount.intValue() == 3) {
                    FragmentActivity activity = personalDataFragment.getActivity();
                    String string = com.bumptech.glide.d_2.h(personalDataFragment.activity).concat("/cliente/solicitaclave");
                    JSONObject jSONObject2 = new JSONObject();
                    try {
                        jSONObject2.put("usuarioid", PreferenceUtils.getValue(personalDataFragment.getActivity(), "userid"));
                    } catch (Exception unused) {
                        personalDataFragment.showMessage("No hay datos que mostrar");
                    }
                    ServerRequest.put(activity, string, jSONObject2, new app.dispatch.CallbackDispatcher(22, personalDataFragment, textView));
                }
            } else {
                // On success the attempt count is reset to 0, the dialog is closed and three
                // preference stores are cleared before the login screen opens.
                personalDataFragment.showMessage(obj);
                personalDataFragment.pickCount = 0;
                dialog.cancel();
                FragmentActivity activity2 = personalDataFragment.getActivity();
                PreferenceUtils.clear(activity2, "mapPreference");
                PreferenceUtils.clear(activity2, "aorapreferences");
                PreferenceUtils.clear(activity2, "fragmentPreference");
                Intent intent = new Intent(personalDataFragment.getActivity(), LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK drops the current task, so the back button
                // cannot return from the login screen to this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                personalDataFragment.startActivity(intent);
                // The host activity is finished after the login activity has been started.
                personalDataFragment.getActivity().finish();
            }
        } catch (Exception unused2) {
            personalDataFragment.showMessage("No hay datos que mostrar");
        }
    }

    @Override
    public final void onResponse(Object obj) {
        // Casts first to the Address being filled, second to an array with the latitude at index 0
        // and the longitude at index 1, and third to a dispatcher whose target is an
        // AddressLookupTask.
        Address address = (Address) this.first;
        String[] strArr = (String[]) this.second;
        CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.third;
        JSONObject jSONObject = (JSONObject) obj;
        try {
            // Only the first element of the "data" array is used; an empty array throws, and the
            // empty catch then skips showAddress.
            JSONArray jSONArray = new JSONArray(jSONObject.get("data").toString());
            JSONObject jSONObject2 = new JSONObject(jSONArray.getJSONObject(0).toString());
            // Missing keys and the literal "null" are treated as empty.
            String label;
            if (jSONObject2.has("label") && jSONObject2.getString("label") != null
                    && !jSONObject2.getString("label").equals("null")) {
                label = "" + jSONObject2.getString("label");
            } else {
                label = "";
            }
            // With a street S and a label L the address line is "S, L", and with no street it is
            // just L; a street with no label leaves a trailing ", ".
            String str = jSONObject2.has("street") && jSONObject2.getString("street") != null
                    && !jSONObject2.getString("street").equals("null")
                    ? jSONObject2.getString("street") + ", " + label : "" + label;
            String str2 = jSONObject2.has("region") && jSONObject2.getString("region") != null
                    && !jSONObject2.getString("region").equals("null") ? "" + jSONObject2.getString("region") : "";
            String str3 = jSONObject2.has("country") && jSONObject2.getString("country") != null
                    && !jSONObject2.getString("country").equals("null") ? "" + jSONObject2.getString("country") : "";
            String str4 = jSONObject2.has("county") && jSONObject2.getString("county") != null
                    && !jSONObject2.getString("county").equals("null") ? "" + jSONObject2.getString("county") : "";
            String str5 = jSONObject2.has("country_code") && jSONObject2.getString("country_code") != null
                    && !jSONObject2.getString("country_code").equals("null")
                    ? "" + jSONObject2.getString("country_code") : "";
            address.setAddressLine(0, str);
            // County is stored as the locality and region as the admin area.
            address.setLocality(str4);
            address.setCountryCode(str5);
            address.setCountryName(str3);
            address.setAdminArea(str2);
            // Coordinates are parsed from strings; a non-numeric value throws, and the catch means
            // showAddress is never called.
            address.setLatitude(Double.parseDouble(strArr[0]));
            address.setLongitude(Double.parseDouble(strArr[1]));
            ((AddressLookupTask) callbackDispatcher.target).showAddress(address);
        } catch (Exception unused) {
        }
    }
}
