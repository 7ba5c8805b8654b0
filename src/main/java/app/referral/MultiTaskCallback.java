/*
 * Groups unrelated callback behaviours in one class: the constructor's integer type picks a branch
 * where a method switches on it, and the payload object is cast to whatever that method needs. The
 * branches cover a gzip JSON upload over HTTP, grouping cursor rows into a map, database
 * maintenance and startup scheduling jobs, a referral server reply, rule-model file parsing and a
 * messaging registration result. The payload is the only shared state, so each type value must be
 * paired with a payload of the matching class or the casts throw ClassCastException.
 * SharedAppFragment creates one with type 0 and itself as payload to receive its referral
 * response.
 */
package app.referral;

import android.view.View;
import app.logging.ErrorLogger;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.w_2;

import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.g4_2;

import files.FileCallback;

import logging.ListenableFutureAdapter;

import callbacks.CompletionCallback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import analytics.DialogDismissListener;

import app.dialog.FeatureCallback;

import checks.ArgChecks;

import objects.TimeSource;

import context.EventContext;

import crashshield.CrashShield;

import deferred.DeferredValue;

import app.dispatch.CallbackDispatcher;

import download.DownloadTask;

import encoders.EncodeException;

import encoding.PayloadEncoding;

import inject.ProviderHandler;
import inject.ValueProvider;

import instrument.InstrumentSettings;

import mapping.Mapper;

import metrics.DbResult;

import model.ModelTask;
import model.PaymentFragment;
import model.RuleModel;
import model.Tensor;

import reports.InstrumentReport;

import response.BackendResponse;

import scheduling.StartupTask;
import scheduling.Uploader;
import transport.WorkScheduler;

import app.payment2.ResponseCallback;

import eventstore.DbFunction;
import eventstore.DbSession;
import eventstore.EventStorage;
import eventstore.MetadataPair;
import eventstore.MetricsStorage;
import eventstore.StoreTask;

import app.callback2.StoreOperation;
import app.callback2.DispatchingCallback;

import app.util.AppStateHolder;

import common.StringHelper;

import sync.GuardedSection;

import tasks.ResultHandler;
import tasks.TaskResult;

import text.CharsetConstants;

import transport.UploadBackend;
import transport.UploadRequest;
import transport.UploadResponse;

public final class MultiTaskCallback implements ResponseCallback, Mapper, FeatureCallback, GuardedSection, DbFunction, FileCallback, ProviderHandler, ResultHandler, CompletionCallback {
    /**
     * Read only by onTaskComplete, apply and execute; logConfig, onResponse2, loadRules and then
     * ignore it and rely on the payload's class alone.
     */
    public final int type;
    /**
     * Context object for the chosen behaviour, for example the Map filled by the cursor branch of
     * apply or the fragment updated by onResponse2.
     */
    public final Object payload;

    public MultiTaskCallback(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void onTaskComplete(ValueProvider valueProvider) {
        // Both branches log the provider's value and then clear the deferred value's current
        // reference, so the outcome is the same for every type.
        switch (this.type) {
            case 15: {
                DeferredValue deferredValue = (DeferredValue) this.payload;
                // getClass here only forces a NullPointerException on a null payload before
                // anything is logged.
                deferredValue.getClass();
                ErrorLogger.log(valueProvider.get());
                deferredValue.current.set(null);
                return;
            }
            default: {
                DeferredValue deferredValue2 = (DeferredValue) this.payload;
                deferredValue2.getClass();
                ErrorLogger.log(valueProvider.get());
                deferredValue2.current.set(null);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Every exception, including checked IOException from the connection, goes through rethrow
        // so it escapes unchanged without being declared or wrapped.
        try {
            switch (this.type) {
                // Type 5: the payload is the upload backend and the argument the request; the body
                // is posted gzip-compressed and the outcome is reduced to an UploadResponse of
                // status code, redirect URL and wait time.
                case 5: {
                    UploadBackend backend = (UploadBackend) this.payload;
                    UploadRequest request = (UploadRequest) obj;
                    backend.getClass();
                    URL url = request.url;
                    String tag = ListenableFutureAdapter.tag("CctTransportBackend");
                    // Level 4 is Log.INFO, so the target URL is logged only when info logging is
                    // enabled for this tag.
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // Connect timeout is fixed at 30 seconds, while the read timeout comes from
                    // the backend's configuration.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here; the 301, 302 and 307 case below instead
                    // returns the Location as a new URL in the response.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.8"}));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a non-null key.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the gzip stream at the end of this block finishes the compressed
                    // body before the status is read. Connection and unknown-host failures are
                    // caught first and become 500; any other encoding or write failure becomes
                    // 400, both returned rather than thrown.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        ListenableFutureAdapter.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new UploadResponse(500, (URL) null, 0);
                    } catch (EncodeException | IOException e2) {
                        ListenableFutureAdapter.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new UploadResponse(400, (URL) null, 0);
                    }
                    // Failures from here on are not caught locally and leave through the outer
                    // catch and rethrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer statusCode = Integer.valueOf(responseCode);
                    String statusTag = ListenableFutureAdapter.tag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", new Object[]{statusCode}));
                    }
                    ListenableFutureAdapter.debug(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    ListenableFutureAdapter.debug(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new UploadResponse(responseCode, new URL(headerField), 0);
                    } else if (responseCode != 200) {
                        return new UploadResponse(responseCode, (URL) null, 0);
                    } else {
                        // Only a 200 body is parsed. It is gunzipped only when the server reports
                        // gzip Content-Encoding, and the parsed waitMillis becomes the response's
                        // third value.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            return new UploadResponse(responseCode, (URL) null, BackendResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).waitMillis);
                        }
                    }
                }
                // Default branch: the payload maps event id to a set of MetadataPair and the
                // argument is a cursor whose first column is the id and whose second and third
                // columns form the pair. Rows are grouped by id, creating each set the first time
                // an id appears, so rows (7,a,1), (7,b,2), (9,a,3) give 7 two pairs and 9 one. The
                // map is filled in place and null is returned.
                default: {
                    Map map = (Map) this.payload;
                    Cursor cursor = (Cursor) obj;
                    PayloadEncoding encoding = DbSession.ENCODING;
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(eventId));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(eventId), set);
                        }
                        set.add(new MetadataPair(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void logConfig(boolean enabled) {
        // The payload is the report key; when enabled is false nothing is done.
        String reportKey = (String) this.payload;
        int level = InstrumentSettings.LEVEL;
        if (enabled) {
            try {
                InstrumentReport report = new InstrumentReport(reportKey);
                // The report is stored only when both its type and timestamp are non-null, and any
                // exception while building or storing it is swallowed.
                if (report.type != null && report.timestamp != null) {
                    g4_2.B(report.key, report.toString());
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final Object execute() {
        switch (this.type) {
            // Type 6: the cutoff is now minus the configured clean-up age, for example 1,000,000
            // ms minus 600,000 ms gives 400,000. A StoreOperation runs with that cutoff inside one
            // transaction, and its Integer result is returned.
            case 6: {
                DbSession dbSession = (DbSession) ((EventStorage) this.payload);
                long cutoff = ((TimeSource) dbSession.clock).now() - dbSession.config.cleanUpAge;
                return ((Integer) dbSession.inTransaction(new StoreOperation(dbSession, cutoff, 1))).intValue();
            }
            // Type 7: a StoreTask runs on the uploader's event storage inside a transaction, and
            // null is returned.
            case 7: {
                DbSession dbSession2 = (DbSession) ((Uploader) this.payload).eventStorage;
                dbSession2.getClass();
                dbSession2.inTransaction(new StoreTask(dbSession2, 0));
                return null;
            }
            // Type 8: every row of log_event_dropped is read in one explicit transaction, and the
            // DispatchingCallback builds the DbResult, sharing the fresh map and state holder
            // created here.
            case 8: {
                DbSession dbSession3 = (DbSession) ((MetricsStorage) this.payload);
                dbSession3.getClass();
                int defaultState = DbResult.DEFAULT_STATE;
                AppStateHolder appStateHolder = new AppStateHolder(8);
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = dbSession3.getDatabase();
                // If the query or callback throws, setTransactionSuccessful is skipped, so
                // endTransaction in the finally block rolls the transaction back.
                database.beginTransaction();
                try {
                    DbResult dbResult = (DbResult) DbSession.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new DispatchingCallback(dbSession3, hashMap, appStateHolder, 7));
                    database.setTransactionSuccessful();
                    return dbResult;
                } finally {
                    database.endTransaction();
                }
            }
            // Any other type: the payload is a StartupTask. Its storage returns event contexts
            // inside a transaction, and each one is passed to the scheduler with arguments 1 and
            // false.
            default: {
                StartupTask startupTask = (StartupTask) this.payload;
                DbSession dbSession4 = (DbSession) startupTask.eventStorage;
                dbSession4.getClass();
                for (EventContext eventContext : (Iterable<EventContext>) dbSession4.inTransaction(new DialogDismissListener(25))) {
                    ((WorkScheduler) startupTask.scheduler).schedule(eventContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final void onResponse2(JSONObject response) {
        // The payload is the fragment that issued the request; the result is written straight into
        // its fields and views.
        SharedAppFragment sharedAppFragment = (SharedAppFragment) this.payload;
        int defaultType = SharedAppFragment.DEFAULT_TYPE;
        sharedAppFragment.getClass();
        try {
            // A true error flag stores and shows the server message, then falls back to the local
            // share text. A missing or non-Boolean error key throws instead and lands in the catch
            // below.
            if (((Boolean) response.get("error")).booleanValue()) {
                String message = (String) response.get("msg");
                sharedAppFragment.errorMessage = message;
                sharedAppFragment.showError(message);
                sharedAppFragment.showSharedCode();
                return;
            }
            // The loading view is hidden before the content is examined, so it also stays hidden
            // on the empty-content path.
            sharedAppFragment.rootView.findViewById(R.id.ly_load_).setVisibility(View.GONE);
            String contentText = response.get("content").toString();
            sharedAppFragment.contentJson = contentText;
            // A JSON null content turns into the text null through toString, so that case and an
            // empty string are both handled like an error using the server's msg.
            if (contentText == null || contentText.length() <= 0 || sharedAppFragment.contentJson.equals("null")) {
                String message2 = (String) response.get("msg");
                sharedAppFragment.errorMessage = message2;
                sharedAppFragment.showError(message2);
                sharedAppFragment.showSharedCode();
                return;
            }
            JSONObject content = new JSONObject(sharedAppFragment.contentJson);
            // Each label falls back to its fixed default through valueOrDefault when the field is
            // missing, blank or the text null.
            sharedAppFragment.lbl_title.setText(SharedAppFragment.valueOrDefault(content.has("title") ? content.getString("title") : "", "Comparte AORA con tus amigos \ny gana descuentos"));
            sharedAppFragment.lbl_shared_code.setText(SharedAppFragment.valueOrDefault(content.has("code_refer") ? content.getString("code_refer") : "", "AORA"));
            sharedAppFragment.lbl_description.setText(SharedAppFragment.valueOrDefault(content.has("description") ? content.getString("description") : "", "Instala AORA para conocer los cientos de servicios disponibles"));
            // The share message and dynamic link default to empty strings; they use
            // get().toString(), so non-string JSON values are accepted as text.
            sharedAppFragment.shareMessage = SharedAppFragment.valueOrDefault(content.has("share_msg") ? content.get("share_msg").toString() : "", "");
            sharedAppFragment.dynamicLink = SharedAppFragment.valueOrDefault(content.has("dynamic_link") ? content.get("dynamic_link").toString() : "", "");
        } catch (Exception unused) {
            // Any parse or cast failure passes the last stored message, which is empty unless an
            // earlier branch set it, and then switches to the local share text.
            sharedAppFragment.showError(sharedAppFragment.errorMessage);
            sharedAppFragment.showSharedCode();
        }
    }

    @Override
    public final void loadRules(File file) {
        // The payload is the list of ModelTask entries that receive the parsed model.
        List list = (List) this.payload;
        ArgChecks.checkParameter(list, "$slaves");
        ArgChecks.checkParameter(file, "file");
        HashMap mapping = RuleModel.KEY_MAPPING;
        // While CrashShield reports PaymentFragment as crashing, parsing is skipped and weights
        // stays null, so no task is enqueued.
        boolean crashing = CrashShield.isCrashing(PaymentFragment.class);
        // File layout: 4-byte little-endian header length, a JSON header of tensor shapes, then the float data.
        HashMap<String, Tensor> weights = null;
        if (!crashing) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // available() is taken as the file size, and the whole file is read into memory in
                // one buffer.
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // A file shorter than the 4-byte prefix, or shorter than the header length it
                // declares, produces no weights.
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = headerBuffer.getInt();
                    // offset now points at the first float after the header; for example, a
                    // 20-byte header puts the data at byte 24.
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        String header = new String(bytes, 4, headerLength, CharsetConstants.UTF_8);
                        JSONObject shapes = new JSONObject(header);
                        JSONArray names = shapes.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int index = 0; index < count; index++) {
                            keys[index] = names.getString(index);
                        }
                        // Keys are sorted so tensors are read in name order, which means the float
                        // blocks in the file must follow that same order.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap<String, Tensor> parsed = new HashMap<>();
                        boolean complete = true;
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = shapes.getJSONArray(key);
                            int dimensions = shapeArray.length();
                            int[] shape = new int[dimensions];
                            int size = 1;
                            // size is the product of the dimensions, so shape [3,4] gives 12
                            // floats and 48 bytes; an empty shape gives size 1.
                            for (int index = 0; index < dimensions; index++) {
                                size *= shape[index] = shapeArray.getInt(index);
                            }
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            // If any tensor runs past the end of the file, the whole result is
                            // discarded, not only that tensor.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            // Each block is read little-endian into the tensor's float array, and
                            // offset then moves past its bytes for the next key.
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            Tensor tensor = new Tensor(shape);
                            dataBuffer.asFloatBuffer().get(tensor.data, 0, size);
                            parsed.put(key, tensor);
                            offset = end;
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception unused) {
            } catch (Throwable th) {
                CrashShield.handle(PaymentFragment.class, th);
            }
        }
        HashMap mappedWeights = null;
        // Tensor names are translated through the key mapping: a name found there is replaced by
        // its mapped value, others keep their own name, and a name mapped to null drops the whole
        // set.
        if (weights != null) {
            mappedWeights = new HashMap();
            HashMap mappingCheck = RuleModel.KEY_MAPPING;
            Map keyMapping;
            if (!CrashShield.isCrashing(RuleModel.class)) {
                try {
                    keyMapping = RuleModel.KEY_MAPPING;
                } catch (Throwable th2) {
                    CrashShield.handle(RuleModel.class, th2);
                    keyMapping = null;
                }
            } else {
                keyMapping = null;
            }
            for (Map.Entry<String, Tensor> entry : weights.entrySet()) {
                String key = entry.getKey();
                if (keyMapping.containsKey(entry.getKey())) {
                    key = (String) keyMapping.get(entry.getKey());
                    if (key == null) {
                        mappedWeights = null;
                        break;
                    }
                }
                mappedWeights.put(key, entry.getValue());
            }
        }
        RuleModel ruleModel;
        // If the RuleModel constructor throws, ruleModel is left null the same way as when no
        // weights were parsed.
        if (mappedWeights != null) {
            try {
                ruleModel = new RuleModel(mappedWeights);
            } catch (Exception unused) {
                ruleModel = null;
            }
        } else {
            ruleModel = null;
        }
        if (ruleModel != null) {
            // For each task, a download of its rule URL is enqueued under a key built from the use
            // case, an underscore, the version and _rule. The CallbackDispatcher of type 0 carries
            // the task and the shared model to the completion step.
            for (ModelTask task : (List<ModelTask>) list) {
                String ruleKey = StringHelper.appendAll(new StringBuilder().append(task.useCase).append('_'), task.version, "_rule");
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(0, task, ruleModel);
                DownloadTask.enqueue(task.ruleUrl, ruleKey, callbackDispatcher);
            }
        }
    }

    @Override
    public final Object then(TaskResult taskResult) throws IOException {
        ((w_2) this.payload).getClass();
        BaseBundle baseBundle = (Bundle) taskResult.getResult(IOException.class);
        if (baseBundle != null) {
            // registration_id is returned if present, otherwise unregistered; the error field is
            // examined only when both are absent.
            String string = baseBundle.getString("registration_id");
            if (string == null) {
                string = baseBundle.getString("unregistered");
                if (string == null) {
                    String error = baseBundle.getString("error");
                    // RST becomes INSTANCE_ID_RESET and any other error text becomes the exception
                    // message. A bundle with none of the three keys logs a warning with a stack
                    // trace and throws SERVICE_NOT_AVAILABLE.
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    } else if (error != null) {
                        throw new IOException(error);
                    } else {
                        Log.w("FirebaseMessaging", "Unexpected response: " + baseBundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
            }
            return string;
        }
        // A null result bundle is reported with the same SERVICE_NOT_AVAILABLE message.
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so this unchecked cast lets the
        // original throwable escape unchanged; the declared return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
