/*
 * Acts as one multi-role holder whose two Object slots are cast differently by each method. One
 * role holds the payment flow: callbacks that store the token, close the progress dialog, run the
 * log task and notify the payment's task. Another is the bitmap pool: a grouped linked map keyed
 * by size and config, where get moves a group to the front, put adds new groups at the back, and
 * eviction walks from the back. Other roles cover disk-cache write locks, hashing cache keys,
 * tracking active data loads, rewinding image streams, messenger RPC retries, backend lookup from
 * service metadata, and a type registry. A holder only works for the methods matching the slot
 * types its constructor set.
 */
package app.payment2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import engine.DataLoadCoordinator;

/**
 * Multi-purpose holder; {@code kind} selects which role the two slots play.
 */
public final class ResponseHandler implements ResultCallback, imageload.OrientationReader, com.bumptech.glide.load.data.d_2, bitmappool.PoolStrategy, imageload.ResourceWriter, bitmapdecode.DecodeListener, tasks.TaskContinuation {
    /**
     * Every constructor sets this, but only read and toString branch on it; the other methods cast
     * the slots directly, so calling one on a holder built for another role throws
     * ClassCastException.
     */
    public int kind;
    public Object primary;
    public Object secondary;

    public ResponseHandler(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Role used by findBackendFactory: the context stays in primary, and secondary is filled with
     * the backend map on the first lookup.
     */
    public ResponseHandler(Context context) {
        this.kind = 22;
        this.secondary = null;
        this.primary = context;
    }

    public ResponseHandler(androidx.appcompat.widget.j_2 owner, AlertDialog alertDialog) {
        this.kind = 28;
        this.secondary = owner;
        this.primary = alertDialog;
    }

    /**
     * Role used by appendParam and toString: primary collects "name=value" strings and secondary
     * supplies the class name that prefixes them.
     */
    public ResponseHandler(Object target) {
        this.kind = 29;
        preconditions.Require.nonNull(target);
        this.secondary = target;
        this.primary = new ArrayList();
    }

    /**
     * Exactly one slot ends up set: primary for a plain Messenger, or secondary for the compat
     * wrapper; any other descriptor is logged and rejected with RemoteException.
     */
    public ResponseHandler(IBinder iBinder) throws RemoteException {
        this.kind = 25;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.primary = new Messenger(iBinder);
            this.secondary = null;
            return;
        }
        if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.secondary = new messaging.MessengerCompat(iBinder);
            this.primary = null;
            return;
        }
        String descriptor = String.valueOf(interfaceDescriptor);
        Log.w("MessengerIpcClient", descriptor.length() != 0 ? "Invalid interface descriptor: ".concat(descriptor) : new String("Invalid interface descriptor: "));
        throw new RemoteException();
    }

    public static bitmapdecode.DrawableResource decodeAnimatedDrawable(ImageDecoder.Source source, int width, int height, imageload.DecodeOptions options) throws IOException {
        // The listener gets the requested width, height and options before decoding starts.
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new animated.AnimatedHeaderListener(width, height, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            // Only an animated drawable is accepted; a static result is reported as an IOException
            // instead of being returned.
            return new bitmapdecode.DrawableResource(2, (AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        // For example, 100, 200 and ARGB_8888 give "[100x200], ARGB_8888".
        return common.StringHelper.concat("[", width, "x", height, "], ").append(config).toString();
    }

    /**
     * Holder built with kind 8: primary maps safe keys to write locks, and secondary is the pool
     * that spare locks return to.
     */
    public final void releaseLock(String safeKey) {
        diskcache.WriteLock writeLock;
        synchronized (this) {
            Object lock = ((Map) this.primary).get(safeKey);
            validation.Check.notNull(lock);
            writeLock = (diskcache.WriteLock) lock;
            // Counts how many threads still want this lock; a count below 1 means release was
            // called more often than the lock was taken.
            int interested = writeLock.interestedThreads;
            if (interested < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + writeLock.interestedThreads);
            }
            int remaining = interested - 1;
            writeLock.interestedThreads = remaining;
            // With interested 2 the count drops to 1 and the lock stays mapped; with 1 it drops to
            // 0, and the lock is removed and offered back to the pool.
            if (remaining == 0) {
                diskcache.WriteLock removed = (diskcache.WriteLock) ((Map) this.primary).remove(safeKey);
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                diskcache.LockPool lockPool = (diskcache.LockPool) this.secondary;
                synchronized (lockPool.queue) {
                    // The pool keeps at most 10 spare locks; extra ones are dropped.
                    if (lockPool.queue.size() < 10) {
                        lockPool.queue.offer(removed);
                    }
                }
            }
        }
        // The lock is unlocked only after this object's monitor has been released.
        writeLock.lock.unlock();
    }

    /**
     * Walks from the back of the list, where put adds new groups, toward the head sentinel in
     * primary. It returns the last value of the first group that still has one; empty groups met
     * on the way are unlinked, removed from the map in secondary, and their key is offered back.
     * The result is null once the walk reaches the head again.
     */
    public final Object pollEvictable() {
        Object value;
        bitmappool.LinkedEntry entry = (bitmappool.LinkedEntry) this.primary;
        while (true) {
            entry = entry.prev;
            boolean equals = entry.equals((bitmappool.LinkedEntry) this.primary);
            value = null;
            if (equals) {
                return null;
            }
            ArrayList values = entry.values;
            int size = values != null ? values.size() : 0;
            if (size > 0) {
                ArrayList entryValues = entry.values;
                value = entryValues.remove(entryValues.size() - 1);
            }
            // A group that has just given up its last value stays linked and is only dropped on a
            // later walk.
            if (value != null) {
                return value;
            }
            bitmappool.LinkedEntry previous = entry.prev;
            previous.next = entry.next;
            entry.next.prev = previous;
            ((Map) this.secondary).remove(entry.key);
            ((bitmappool.PoolableKey) entry.key).offer();
        }
    }

    /**
     * Holder built with kind 28. The owner's C field is cast to a ConnectionHelper, whose pending
     * result is cleared and whose handler gets message 3 before the dialog closes; dismissing only
     * if the dialog is showing avoids dismissing twice.
     */
    public final void dismissDialog() {
        apiconnect.ConnectionHelper helper = (apiconnect.ConnectionHelper) ((androidx.appcompat.widget.j_2) this.secondary).C;
        helper.pendingResult.set(null);
        Handler handler = helper.apiManager.handler;
        handler.sendMessage(handler.obtainMessage(3));
        if (((Dialog) this.primary).isShowing()) {
            ((Dialog) this.primary).dismiss();
        }
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        // The key comes from a pool in primary; secondary is the grouped map (kind 7), and a
        // matching group is moved to the front of it. For example, get(64, 64, ARGB_8888) returns
        // the last bitmap stored under that size and config, or null.
        bitmappool.SizeConfigKey key = (bitmappool.SizeConfigKey) ((bitmappool.SizeKeyPool) this.primary).obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((ResponseHandler) this.secondary).getOrCreateNode(key);
    }

    @Override
    public final void put(Bitmap bitmap) {
        common.KeyPool keyPool = (bitmappool.SizeKeyPool) this.primary;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        // Builds the same kind of key that get uses, so a bitmap put here is found by a later get
        // with the same width, height and config.
        bitmappool.SizeConfigKey key = (bitmappool.SizeConfigKey) keyPool.obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        ((ResponseHandler) this.secondary).putNodeValue(key, bitmap);
    }

    @Override
    public final int read(imageload.HeaderParser parser) throws IOException {
        // Kind 2 reads from a ByteBuffer in primary; every other kind treats primary as an
        // InputStream.
        switch (this.kind) {
            case 2:
                break;
            default:
                InputStream inputStream = (InputStream) this.primary;
                try {
                    return parser.orientationFromStream(inputStream, (bitmappool.ArrayProvider) this.secondary);
                } finally {
                    // The finally block rewinds the stream even when parsing throws, so the next
                    // reader starts at the beginning; reset needs a mark set on the stream
                    // beforehand.
                    inputStream.reset();
                }
        }
        ByteBuffer byteBuffer = (ByteBuffer) this.primary;
        try {
            return parser.orientationFromBuffer(byteBuffer, (bitmappool.ArrayProvider) this.secondary);
        } finally {
            imageutil.Buffers.rewind(byteBuffer);
        }
    }

    @Override
    public final String describeDimensions(int width, int height, Bitmap.Config config) {
        return describeBitmap(width, height, config);
    }

    @Override
    public final boolean write(Object resource, File file, imageload.DecodeOptions options) {
        // The drawable's bitmap is wrapped with the recycler in primary, and the writer in
        // secondary does the actual write.
        return ((imageload.ResourceWriter) this.secondary).write(new bitmapdecode.BitmapResource(((BitmapDrawable) ((engine.ResourceHolder) resource).get()).getBitmap(), (bitmappool.BitmapRecycler) this.primary), file, options);
    }

    @Override
    public final void f(Exception exception) {
        // The failure is reported only if this request is still the coordinator's active load, so
        // results of replaced loads are ignored.
        if (((DataLoadCoordinator) this.secondary).activeLoad != null && ((DataLoadCoordinator) this.secondary).activeLoad == ((modelload.LoadRequest) this.primary)) {
            DataLoadCoordinator coordinator = (DataLoadCoordinator) this.secondary;
            coordinator.callback.onFailed(coordinator.originalKey, exception, ((modelload.LoadRequest) this.primary).fetcher, ((modelload.LoadRequest) this.primary).fetcher.c());
        }
    }

    /**
     * The token is stored first, then plan, cost and email are copied into the log, the progress
     * dialog is closed, the log is uploaded, and finally the payment's task gets the answer.
     */
    @Override
    public final void onSuccess(kushki.TokenResponse response) {
        ((KushkiPayment) ((ResponseHandler) ((app.callbacks.Dispatcher) this.secondary).target).primary).userAccount = response;
        app.logging.ErrorLogEntry log = (app.logging.ErrorLogEntry) this.primary;
        // secondary is the Dispatcher built by KushkiIdParser; its target is the payment's request
        // handler, whose primary is the payment and whose secondary owns the progress dialog.
        KushkiPayment kushkiPayment = (KushkiPayment) ((ResponseHandler) ((app.callbacks.Dispatcher) this.secondary).target).primary;
        log.payment = kushkiPayment;
        log.userPlan = kushkiPayment.userPlan;
        log.planCost = kushkiPayment.planCost;
        log.email = kushkiPayment.email;
        ((KushkiPayment) ((ResponseHandler) ((app.callbacks.Dispatcher) this.secondary).target).secondary).progressDialog.dismiss();
        new app.callback.AddressLookupTask().execute(new app.logging.ErrorLogEntry[]{(app.logging.ErrorLogEntry) this.primary});
        // The screen that started the payment goes on with Kushki's answer (token or decline).
        if (kushkiPayment.task != null) kushkiPayment.task.onComplete(kushki.KushkiResult.of(response));
    }

    @Override
    public final int strategyFor(imageload.DecodeOptions options) {
        return ((imageload.ResourceWriter) this.secondary).strategyFor(options);
    }

    @Override
    public final void i(Object data) {
        DataLoadCoordinator coordinator = (DataLoadCoordinator) this.secondary;
        // As in f, data from a load that is no longer active is dropped.
        if (coordinator.activeLoad != null && coordinator.activeLoad == ((modelload.LoadRequest) this.primary)) {
            engine.CachePolicy cachePolicy = ((DataLoadCoordinator) this.secondary).helper.cachePolicy;
            // Null data, or data the cache policy won't cache for this fetcher, goes straight to
            // onReady; cacheable data is parked in pendingData, and the callback is asked to
            // reschedule.
            if (data == null || !cachePolicy.isCacheable(((modelload.LoadRequest) this.primary).fetcher.c())) {
                engine.FetcherCallback callback = ((DataLoadCoordinator) this.secondary).callback;
                imageload.CacheableKey sourceKey = ((modelload.LoadRequest) this.primary).sourceKey;
                com.bumptech.glide.load.data.e_2 fetcher = ((modelload.LoadRequest) this.primary).fetcher;
                callback.onReady(sourceKey, data, fetcher, fetcher.c(), ((DataLoadCoordinator) this.secondary).originalKey);
                return;
            }
            ((DataLoadCoordinator) this.secondary).pendingData = data;
            ((DataLoadCoordinator) this.secondary).callback.reschedule();
        }
    }

    @Override
    public final int sizeOf(Bitmap bitmap) {
        return imageutil.ImageUtils.byteSizeOf(bitmap);
    }

    @Override
    public final Bitmap removeLast() {
        // Eviction takes from the back of the grouped map in secondary, the same end pollEvictable
        // walks.
        return (Bitmap) ((ResponseHandler) this.secondary).pollEvictable();
    }

    @Override
    public final void onDecoded(Bitmap bitmap, bitmappool.BitmapRecycler recycler) {
        // The stream records an IOException instead of throwing it while decoding; it is checked
        // here once decoding has finished.
        IOException exception = ((imageutil.ErrorTrackingStream) this.secondary).exception;
        if (exception != null) {
            if (bitmap != null) {
                // Any decoded bitmap is recycled first so it isn't lost when the exception
                // escapes.
                recycler.recycle(bitmap);
            }
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // checks.
            throw sneakyThrow(exception);
        }
    }

    @Override
    public final String describe(Bitmap bitmap) {
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    /**
     * Nothing is stored on failure. The progress dialog is closed, the log still uploaded and the
     * payment's task told of the error.
     */
    @Override
    public final void onFailure(NullPointerException exception) {
        ((KushkiPayment) ((ResponseHandler) ((app.callbacks.Dispatcher) this.secondary).target).secondary).progressDialog.dismiss();
        new app.callback.AddressLookupTask().execute(new app.logging.ErrorLogEntry[]{(app.logging.ErrorLogEntry) this.primary});
        // No answer at all: the screen that started the payment reports the error.
        KushkiPayment failedPayment = (KushkiPayment) ((ResponseHandler) ((app.callbacks.Dispatcher) this.secondary).target).primary;
        if (failedPayment.task != null) failedPayment.task.onError(exception);
    }

    @Override
    public final void onBoundsObtained() {
        bitmapdecode.RecyclingBufferedStream stream = (bitmapdecode.RecyclingBufferedStream) this.primary;
        synchronized (stream) {
            // Under the stream's lock, markLimit becomes the full buffer length.
            stream.markLimit = stream.buffer.length;
        }
    }

    /**
     * Called by KushkiIdParser when no id is found. Here secondary is the payment that owns the
     * progress dialog, and primary's task is called without a null check, so it must be set.
     */
    public final void handleError(Exception exception, app.logging.ErrorLogEntry transaction) {
        ((KushkiPayment) this.secondary).progressDialog.dismiss();
        new app.callback.AddressLookupTask().execute(new app.logging.ErrorLogEntry[]{transaction});
        ((KushkiPayment) this.primary).task.onError(exception);
    }

    public final void appendParam(Object value, String paramName) {
        ((List) this.primary).add(paramName + "=" + value);
    }

    @Override
    public final Object then(tasks.TaskResult task) {
        // primary is the RPC client and secondary is the bundle first sent; the task that comes
        // back replaces the original one.
        messaging.MessengerRpc rpc = (messaging.MessengerRpc) this.primary;
        Bundle bundle = (Bundle) this.secondary;
        rpc.getClass();
        // Failed tasks, and successful ones without that key, are returned unchanged.
        if (task.isSuccessful()) {
            Bundle result = (Bundle) task.getResult();
            // Retry over the messenger channel when the reply asks for it.
            if (result != null && result.containsKey("google.messenger")) {
                task = rpc.send(bundle).continueWith(messaging.RpcExecutors.DIRECT, executors.Continuations.DEFAULT);
            }
        }
        return task;
    }

    public final CctBackendFactory findBackendFactory(String backendName) {
        // The map is built only on the first call and reused afterwards, even when it is empty.
        if (((Map) this.secondary) == null) {
            Bundle bundle = null;
            Context context = (Context) this.primary;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // Without GET_META_DATA metaData is not filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    }
                }
            } catch (PackageManager.NameNotFoundException exception) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                this.secondary = Collections.emptyMap();
            } else {
                HashMap map = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only string values under keys starting with "backend:" count. Each
                    // comma-separated name in the value maps to the rest of the key after those 8
                    // characters. For example, key "backend:a.B" with value "x, ,y," gives x→a.B
                    // and y→a.B.
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        // The limit of -1 keeps trailing empty parts, and the isEmpty check below
                        // skips them.
                        for (String part : ((String) value).split(",", -1)) {
                            String backend = part.trim();
                            if (!backend.isEmpty()) {
                                map.put(backend, key.substring(8));
                            }
                        }
                    }
                }
                this.secondary = map;
            }
        }
        String className = (String) ((Map) this.secondary).get(backendName);
        // A name that appears in no metadata entry gives null.
        if (className == null) {
            return null;
        }
        ReflectiveOperationException error;
        String message;
        try {
            // The class must extend CctBackendFactory and have a no-argument constructor; every
            // reflective failure below is logged, and null is returned.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException notFound) {
            error = notFound;
            message = String.format("Class %s is not found.", className);
        } catch (IllegalAccessException | InstantiationException instantiationError) {
            error = instantiationError;
            message = String.format("Could not instantiate %s.", className);
        } catch (NoSuchMethodException | InvocationTargetException constructorError) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), constructorError);
            return null;
        }
        Log.w("BackendRegistry", message, error);
        return null;
    }

    /**
     * Holder built with kind 7: primary is the head sentinel and secondary maps keys to their
     * groups. The group is moved just after the head, the front of the list, so recently read
     * groups are evicted last.
     */
    public final Object getOrCreateNode(bitmappool.PoolableKey key) {
        bitmappool.LinkedEntry entry = (bitmappool.LinkedEntry) ((Map) this.secondary).get(key);
        if (entry == null) {
            entry = new bitmappool.LinkedEntry(key);
            ((Map) this.secondary).put(key, entry);
        } else {
            // When a group already exists, its stored key is kept and the lookup key is offered
            // back.
            key.offer();
        }
        bitmappool.LinkedEntry previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;
        entry.prev = (bitmappool.LinkedEntry) this.primary;
        entry.next = ((bitmappool.LinkedEntry) this.primary).next;
        bitmappool.LinkedEntry head = entry.prev;
        head.next = entry;
        entry.next.prev = entry;
        ArrayList values = entry.values;
        // Returns and removes the most recently added value of the group, or null if it has none;
        // the group stays in the map either way.
        if ((values != null ? values.size() : 0) > 0) {
            ArrayList entryValues = entry.values;
            return entryValues.remove(entryValues.size() - 1);
        }
        return null;
    }

    /**
     * Holder built with kind 17: primary keeps each tag once, in first-use order, and secondary
     * maps each tag to its list, which is created on first request.
     */
    public final synchronized List getOrCreateList(String tag) {
        if (!((List) this.primary).contains(tag)) {
            ((List) this.primary).add(tag);
        }
        List list = (List) ((Map) this.secondary).get(tag);
        if (list == null) {
            list = new ArrayList<>();
            ((Map) this.secondary).put(tag, list);
        }
        return list;
    }

    /**
     * Buckets are visited in the order of primary. An entry matches when its fromClass is
     * assignable from the first argument and the second argument is assignable from its toClass.
     * Each toClass is added once, in the order it is found.
     */
    public final synchronized ArrayList getRegisteredTypes(Class eventType, Class listenerType) {
        ArrayList<Class> types;
        types = (ArrayList) new ArrayList();
        for (String bucket : (List<String>) this.primary) {
            List<registry.TypeEntry> entries = (List) ((Map) this.secondary).get(bucket);
            if (entries == null) {
                continue;
            } else {
                for (registry.TypeEntry entry : entries) {
                    if (entry.fromClass.isAssignableFrom(eventType) && listenerType.isAssignableFrom(entry.toClass) && !types.contains(entry.toClass)) {
                        types.add(entry.toClass);
                    }
                }
            }
        }
        return types;
    }

    /**
     * Holder built with kind 10: primary is a cache bounded at 1000, and secondary is a pool of
     * digest holders. The cache lock is held only around the lookup and the store, so two threads
     * that miss at the same time both compute the key.
     */
    public final String computeKey(imageload.CacheableKey key) {
        String safeKey;
        synchronized (((imageutil.BoundedCache) this.primary)) {
            imageutil.BoundedCache cache = (imageutil.BoundedCache) this.primary;
            safeKey = (String) cache.get(key);
        }
        if (safeKey == null) {
            Object holder = ((pools.ObjectPool) this.secondary).acquire();
            // The holder is released in the finally block even if hashing throws.
            validation.Check.notNull(holder);
            diskcache.DigestHolder digestHolder = (diskcache.DigestHolder) holder;
            try {
                key.updateDigest(digestHolder.digest);
                byte[] digest = digestHolder.digest.digest();
                char[] buffer = imageutil.ImageUtils.hexBuffer;
                // Hex-encode the digest into the shared buffer.
                synchronized (buffer) {
                    for (int index = 0; index < digest.length; index++) {
                        int value = digest[index] & 255;
                        int position = index * 2;
                        char[] hexDigits = imageutil.ImageUtils.hexDigits;
                        // Each byte gives two characters, high nibble first: the byte 0xAB is 171,
                        // 171 >>> 4 is 10 and 171 & 15 is 11, giving hexDigits[10] then
                        // hexDigits[11].
                        buffer[position] = hexDigits[value >>> 4];
                        buffer[position + 1] = hexDigits[value & 15];
                    }
                    // The whole buffer is copied, so its length must be exactly twice the digest
                    // length.
                    safeKey = new String(buffer);
                }
            } finally {
                ((pools.ObjectPool) this.secondary).release(digestHolder);
            }
        }
        synchronized (((imageutil.BoundedCache) this.primary)) {
            ((imageutil.BoundedCache) this.primary).put(key, safeKey);
        }
        return safeKey;
    }

    public final byte[] getByteArray(int nbBytes) {
        Object provider = this.secondary;
        // Without a provider, every call allocates a new array.
        if (((bitmappool.ArrayProvider) provider) == null) {
            return new byte[nbBytes];
        }
        return (byte[]) ((bitmappool.ArrayProvider) provider).get(byte[].class, nbBytes);
    }

    @Override
    public final String toString() {
        int currentKind = this.kind;
        Object first = this.primary;
        switch (currentKind) {
            // For example, a target of class Req with entries "a=1" and "b=2" prints "Req{a=1,
            // b=2}".
            case 29:
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName());
                builder.append('{');
                int size = ((List) first).size();
                for (int index = 0; index < size; index++) {
                    builder.append((String) ((List) this.primary).get(index));
                    if (index < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            // Walks from the head's next entry around to the head. For example, two groups give
            // "GroupedLinkedMap( {k1:2}, {k2:0} )", while an empty map gives "GroupedLinkedMap(
            // )" because no trailing ", " is trimmed.
            case 7:
                StringBuilder text = new StringBuilder("GroupedLinkedMap( ");
                bitmappool.LinkedEntry entry = ((bitmappool.LinkedEntry) first).next;
                boolean found = false;
                while (!entry.equals((bitmappool.LinkedEntry) first)) {
                    text.append('{');
                    text.append(entry.key);
                    text.append(':');
                    ArrayList values = entry.values;
                    text.append(values != null ? values.size() : 0);
                    text.append("}, ");
                    entry = entry.next;
                    found = true;
                }
                // Trims the ", " left by the last group.
                if (found) {
                    text.delete(text.length() - 2, text.length());
                }
                text.append(" )");
                return text.toString();
            case 6:
                return "AttributeStrategy:\n  " + ((ResponseHandler) this.secondary);
            default:
                return super.toString();
        }
    }

    /**
     * Each kind gets the slot types its methods cast to. Kinds 19, 20, 21 and 27 leave both slots
     * null. Any kind not listed gets the bitmap pool role: a key pool in primary and a grouped map
     * of kind 7 in secondary.
     */
    public ResponseHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.primary = new bitmappool.LinkedEntry(null);
                this.secondary = new HashMap();
                break;
            case 8:
                this.primary = new HashMap();
                this.secondary = new diskcache.LockPool(0);
                break;
            case 10:
                this.primary = new imageutil.BoundedCache(1000L);
                // The digest factory receives this holder before the constructor has finished.
                this.secondary = factorypool.PoolBuilder.create(10, new diskcache.DigestFactory(0, this));
                break;
            case 16:
                this.primary = new AtomicReference();
                this.secondary = new collection.CompactMap();
                break;
            case 17:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                break;
            case 19:
            case 20:
            case 21:
                break;
            case 23:
                this.primary = "";
                this.secondary = new ArrayList();
                break;
            case 24:
                this.secondary = new HashMap();
                break;
            case 27:
                break;
            default:
                this.primary = new bitmappool.SizeKeyPool(0);
                this.secondary = new ResponseHandler(7);
                break;
        }
    }

    public ResponseHandler(support.PoolSource source) {
        // The delegated constructor already sets kind 11; it is set again here.
        this(new modelload.LoaderFactory(source));
        this.kind = 11;
    }

    public ResponseHandler(concurrent.Work work) {
        this.kind = 18;
        // The latch starts at 1; the work itself is submitted at once to the background executor,
        // wrapped with this holder.
        this.secondary = new CountDownLatch(1);
        concurrent.BackgroundExecutor.get().execute(new FutureTask(new callables.TaskCallable(0, this, work)));
    }

    public ResponseHandler(modelload.LoaderFactory factory) {
        this.kind = 11;
        this.secondary = new simplepool.FixedPool(4);
        this.primary = factory;
    }

    public ResponseHandler(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public final void putNodeValue(bitmappool.PoolableKey key, Object value) {
        bitmappool.LinkedEntry node = (bitmappool.LinkedEntry) ((Map) this.secondary).get(key);
        // A new group goes just before the head, the back of the list, so pollEvictable reaches it
        // before any group that get has moved to the front. An existing group keeps its position,
        // and its lookup key is offered back.
        if (node == null) {
            node = new bitmappool.LinkedEntry(key);
            bitmappool.LinkedEntry previous = node.prev;
            previous.next = node.next;
            node.next.prev = previous;
            bitmappool.LinkedEntry head = (bitmappool.LinkedEntry) this.primary;
            node.prev = head.prev;
            node.next = head;
            head.prev = node;
            node.prev.next = node;
            ((Map) this.secondary).put(key, node);
        } else {
            key.offer();
        }
        if (node.values == null) {
            node.values = new ArrayList();
        }
        // Values are appended, so get and pollEvictable return the most recently put value first.
        node.values.add(value);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass through
        // without a throws clause.
        throw (T) thrown;
    }
}
