// Stand-in for Firebase Realtime Database's local store and event engine (Repo, SyncTree and the
// event raisers of the real SDK): one process-wide JSON tree held in memory, seeded from
// seed.json, with value and child listeners fired on the main looper when data under them changes.
// Nothing is sent anywhere; what a provider's phone would write is written through the same API.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Holds the database as one in-memory tree of sorted maps, applies each write by copying the path
 * to the changed node, computes what each query sees, and diffs those views to queue value and
 * child events for registered listeners.
 */
final class DataTree {

    /** Where the seed is looked for: the class path first, then this file under the project. */
    static final String SEED_RESOURCE = "com/google/firebase/database/seed.json";
    static final String SEED_FILE = "stubs/" + SEED_RESOURCE;

    static final Gson GSON = new Gson();

    /**
     * Child key order of the real database: keys that read as 32-bit integers come first, in
     * numeric order, then every other key in string order.
     */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asInt(a);
            Integer ib = asInt(b);
            if (ia != null && ib != null) {
                int c = Integer.compare(ia, ib);
                return c != 0 ? c : Integer.compare(a.length(), b.length());
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static DataTree instance;

    /** The whole tree: a TreeMap of children, or null when empty. Replaced, never edited, on writes. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private Handler mainHandler;

    // Push ids: time-ordered keys as the real client makes them.
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private final SecureRandom random = new SecureRandom();
    private long lastPushTime;
    private final int[] lastRandChars = new int[12];

    static synchronized DataTree get() {
        if (instance == null) {
            instance = new DataTree();
            instance.root = loadSeed();
        }
        return instance;
    }

    /** Drops every listener and every write and reads the seed again (for tests). */
    static synchronized void reset() {
        if (instance != null) {
            for (Registration r : instance.registrations) {
                r.active = false;
            }
        }
        instance = new DataTree();
        instance.root = loadSeed();
    }

    /** Drops every listener and leaves the tree empty (for tests). */
    static synchronized void clear() {
        reset();
        instance.root = null;
    }

    private static Object loadSeed() {
        String override = System.getProperty("firebase.seed");
        try {
            if (override != null) {
                return readJson(Files.newBufferedReader(new File(override).toPath(), StandardCharsets.UTF_8));
            }
            InputStream in = DataTree.class.getClassLoader() != null
                    ? DataTree.class.getClassLoader().getResourceAsStream(SEED_RESOURCE) : null;
            if (in != null) {
                return readJson(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
            // Walk up from the working directory to the project that holds stubs/.
            File dir = new File(System.getProperty("user.dir", ".")).getAbsoluteFile();
            while (dir != null) {
                File f = new File(dir, SEED_FILE);
                if (f.isFile()) {
                    return readJson(Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8));
                }
                dir = dir.getParentFile();
            }
            android.util.Log.w("FirebaseDatabase", "No seed data found (" + SEED_FILE + "): the tree starts empty");
        } catch (Exception e) {
            throw new IllegalStateException("Firebase stand-in: cannot read the seed data", e);
        }
        return null;
    }

    private static Object readJson(Reader reader) throws java.io.IOException {
        try (Reader r = reader) {
            return fromJson(JsonParser.parseReader(r));
        }
    }

    // ---- paths ------------------------------------------------------------------------------

    /** "/A//b/" -> "A/b"; the root is "". */
    static String normalize(String path) {
        if (path == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('/');
            }
            sb.append(part);
        }
        return sb.toString();
    }

    static String join(String parent, String child) {
        String c = normalize(child);
        if (parent.isEmpty()) {
            return c;
        }
        return c.isEmpty() ? parent : parent + "/" + c;
    }

    static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    /** True when one path lies on the other's line (equal, ancestor or descendant). */
    static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    private static Integer asInt(String key) {
        if (key.isEmpty() || key.length() > 11) {
            return null;
        }
        int start = key.charAt(0) == '-' ? 1 : 0;
        if (start == key.length() || (key.length() - start > 1 && key.charAt(start) == '0')) {
            return null;
        }
        for (int i = start; i < key.length(); i++) {
            if (!Character.isDigit(key.charAt(i))) {
                return null;
            }
        }
        long v = Long.parseLong(key);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? (int) v : null;
    }

    // ---- reading and writing ----------------------------------------------------------------

    synchronized Object read(String path) {
        Object node = root;
        for (String s : segments(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(s);
        }
        return node;
    }

    /** Writes each path -> value of the map (null removes), then raises the events once. */
    void write(Map<String, Object> updates) {
        List<Runnable> events;
        synchronized (this) {
            Object newRoot = root;
            for (Map.Entry<String, Object> e : updates.entrySet()) {
                newRoot = with(newRoot, segments(e.getKey()), 0, toNode(e.getValue()));
            }
            root = newRoot;
            events = collectEvents(updates.keySet());
        }
        for (Runnable r : events) {
            post(r);
        }
    }

    void write(String path, Object value) {
        Map<String, Object> one = new LinkedHashMap<>();
        one.put(path, value);
        write(one);
    }

    /** A copy of node with value placed at segs[i..]; empty maps are pruned. */
    @SuppressWarnings("unchecked")
    private static Object with(Object node, String[] segs, int i, Object value) {
        if (i == segs.length) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        Object child = with(copy.get(segs[i]), segs, i + 1, value);
        if (child == null) {
            copy.remove(segs[i]);
        } else {
            copy.put(segs[i], child);
        }
        return copy.isEmpty() ? null : copy;
    }

    // ---- conversion -------------------------------------------------------------------------

    /** A Java value (String, Number, Boolean, Map, List, array, model object) as a tree node. */
    static Object toNode(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Boolean) {
            return value;
        }
        // A Character is stored as a one-letter string here, while the real SDK rejects a
        // Character with a DatabaseException.
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = toNode(e.getValue());
                if (child != null) {
                    map.put(String.valueOf(e.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Collection) {
            return indexed(new ArrayList<Object>((Collection<?>) value));
        }
        // Arrays are stored as index-keyed children here, while the real SDK refuses to serialize
        // arrays and throws a DatabaseException asking for Lists.
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(Array.get(value, i));
            }
            return indexed(list);
        }
        if (value instanceof JsonElement) {
            return fromJson((JsonElement) value);
        }
        // A model object: its fields, as Gson names them.
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object indexed(List<Object> list) {
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        for (int i = 0; i < list.size(); i++) {
            Object child = toNode(list.get(i));
            if (child != null) {
                map.put(Integer.toString(i), child);
            }
        }
        return map.isEmpty() ? null : map;
    }

    static Object fromJson(JsonElement e) {
        if (e == null || e instanceof JsonNull) {
            return null;
        }
        if (e instanceof JsonObject) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<String, JsonElement> c : ((JsonObject) e).entrySet()) {
                Object child = fromJson(c.getValue());
                if (child != null) {
                    map.put(c.getKey(), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (e instanceof JsonArray) {
            List<Object> list = new ArrayList<>();
            for (JsonElement c : (JsonArray) e) {
                list.add(c);
            }
            return indexed(list);
        }
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            String text = p.getAsString();
            if (text.contains(".") || text.contains("e") || text.contains("E")) {
                return p.getAsDouble();
            }
            return p.getAsLong();
        }
        return p.getAsString();
    }

    /** True when a map's keys are exactly 0..n-1: the real SDK reads such a node as a list. */
    static boolean isArray(Map<?, ?> map) {
        // Only keys that are exactly 0..n-1 give a list in this stub; the real SDK also reads a
        // map of integer keys as a list, with nulls in the gaps, when the largest key is below
        // twice the number of keys, so {"0":a,"2":b} is a list there but a map here.
        int i = 0;
        for (Object k : map.keySet()) {
            if (!Integer.toString(i).equals(k)) {
                return false;
            }
            i++;
        }
        return i > 0;
    }

    /** A node as plain Java: Map, List, String, Long, Double or Boolean. */
    static Object toPlain(Object node) {
        if (node instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) node;
            if (isArray(map)) {
                List<Object> list = new ArrayList<>();
                for (Object v : map.values()) {
                    list.add(toPlain(v));
                }
                return list;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                out.put((String) e.getKey(), toPlain(e.getValue()));
            }
            return out;
        }
        return node;
    }

    static JsonElement toJson(Object node) {
        if (node == null) {
            return JsonNull.INSTANCE;
        }
        if (node instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) node;
            if (isArray(map)) {
                JsonArray arr = new JsonArray();
                for (Object v : map.values()) {
                    arr.add(toJson(v));
                }
                return arr;
            }
            JsonObject obj = new JsonObject();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                obj.add((String) e.getKey(), toJson(e.getValue()));
            }
            return obj;
        }
        if (node instanceof Boolean) {
            return new JsonPrimitive((Boolean) node);
        }
        if (node instanceof Number) {
            return new JsonPrimitive((Number) node);
        }
        return new JsonPrimitive(node.toString());
    }

    // ---- queries ----------------------------------------------------------------------------

    /** The node a query sees: the whole node, or its children ordered, filtered and limited. */
    synchronized Object view(QuerySpec spec) {
        Object node = read(spec.path);
        if (!spec.filters() || !(node instanceof Map)) {
            return node;
        }
        List<Map.Entry<String, Object>> entries = orderedChildren(spec, node);
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) {
            out.put(e.getKey(), e.getValue());
        }
        return out.isEmpty() ? null : out;
    }

    @SuppressWarnings("unchecked")
    static List<Map.Entry<String, Object>> orderedChildren(final QuerySpec spec, Object node) {
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        if (node instanceof Map) {
            entries.addAll(((Map<String, Object>) node).entrySet());
        }
        if (spec.orderBy == QuerySpec.ORDER_VALUE || spec.orderBy == QuerySpec.ORDER_CHILD) {
            entries.sort(new Comparator<Map.Entry<String, Object>>() {
                @Override
                public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                    int c = compareValues(spec.sortValue(a.getValue()), spec.sortValue(b.getValue()));
                    return c != 0 ? c : KEY_ORDER.compare(a.getKey(), b.getKey());
                }
            });
        }
        // startAt / endAt / equalTo bounds, in the query's order.
        if (spec.startValue != null || spec.endValue != null) {
            List<Map.Entry<String, Object>> kept = new ArrayList<>();
            for (Map.Entry<String, Object> e : entries) {
                // For key order, keys are checked against the bounds with compareValues, so with
                // string keys and a string bound they compare as plain strings: keys 1, 2 and 10
                // with startAt "2" drop 10, because "10" sorts before "2". The real SDK checks key
                // bounds in its key order, with integer keys first, and would keep 10.
                Object v = spec.orderBy == QuerySpec.ORDER_KEY ? e.getKey() : spec.sortValue(e.getValue());
                if (spec.startValue != null && compareValues(v, spec.startValue) < 0) {
                    continue;
                }
                if (spec.endValue != null && compareValues(v, spec.endValue) > 0) {
                    continue;
                }
                kept.add(e);
            }
            entries = kept;
        }
        if (spec.limit > 0 && entries.size() > spec.limit) {
            entries = spec.fromLast
                    ? new ArrayList<>(entries.subList(entries.size() - spec.limit, entries.size()))
                    : new ArrayList<>(entries.subList(0, spec.limit));
        }
        return entries;
    }

    /** Value order of the real SDK: null, false, true, numbers, strings, objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 2 : 1;
        }
        if (v instanceof Number) {
            return 3;
        }
        if (v instanceof String) {
            return 4;
        }
        return 5;
    }

    // ---- listeners --------------------------------------------------------------------------

    static final class Registration {
        final QuerySpec spec;
        final DatabaseReference ref;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        Object lastValue;
        List<Map.Entry<String, Object>> lastChildren;
        volatile boolean active = true;

        Registration(QuerySpec spec, DatabaseReference ref, ValueEventListener v, ChildEventListener c) {
            this.spec = spec;
            this.ref = ref;
            this.valueListener = v;
            this.childListener = c;
        }

        boolean holds(Object listener) {
            Object mine = valueListener != null ? valueListener : childListener;
            return mine == listener || mine.equals(listener);
        }
    }

    void addValueListener(QuerySpec spec, DatabaseReference ref, ValueEventListener listener) {
        final Registration r = new Registration(spec, ref, listener, null);
        final Object value;
        synchronized (this) {
            registrations.add(r);
            r.lastValue = view(spec);
            value = r.lastValue;
        }
        post(valueEvent(r, value));
    }

    void addChildListener(QuerySpec spec, DatabaseReference ref, ChildEventListener listener) {
        final Registration r = new Registration(spec, ref, null, listener);
        final List<Map.Entry<String, Object>> children;
        synchronized (this) {
            registrations.add(r);
            r.lastChildren = orderedChildren(spec, read(spec.path));
            children = r.lastChildren;
        }
        String prev = null;
        for (Map.Entry<String, Object> e : children) {
            post(childEvent(r, 0, e.getKey(), e.getValue(), prev));
            prev = e.getKey();
        }
    }

    /** Removes the registrations of this listener at this path; no event reaches it afterwards. */
    synchronized void remove(String path, Object listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.spec.path.equals(path) && r.holds(listener)) {
                r.active = false;
                it.remove();
            }
        }
    }

    /** Events for every registration whose data changed with a write under these paths. */
    private List<Runnable> collectEvents(Collection<String> writtenPaths) {
        List<Runnable> events = new ArrayList<>();
        for (Registration r : new ArrayList<>(registrations)) {
            boolean touched = false;
            for (String p : writtenPaths) {
                if (related(r.spec.path, normalize(p))) {
                    touched = true;
                    break;
                }
            }
            if (!touched) {
                continue;
            }
            if (r.valueListener != null) {
                Object now = view(r.spec);
                if (!Objects.equals(toPlain(now), toPlain(r.lastValue))) {
                    r.lastValue = now;
                    events.add(valueEvent(r, now));
                }
            } else {
                List<Map.Entry<String, Object>> now = orderedChildren(r.spec, read(r.spec.path));
                events.addAll(childDiff(r, r.lastChildren, now));
                r.lastChildren = now;
            }
        }
        return events;
    }

    private List<Runnable> childDiff(Registration r, List<Map.Entry<String, Object>> before,
                                     List<Map.Entry<String, Object>> after) {
        List<Runnable> events = new ArrayList<>();
        Map<String, Object> old = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : before) {
            old.put(e.getKey(), e.getValue());
        }
        Map<String, Object> now = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : after) {
            now.put(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (!now.containsKey(e.getKey())) {
                events.add(childEvent(r, 2, e.getKey(), e.getValue(), null));
            }
        }
        // This diff yields only added, changed and removed events: onChildMoved is never called
        // here, while the real SDK calls it whenever a child's position in the query order
        // changes.
        String prev = null;
        for (Map.Entry<String, Object> e : now.entrySet()) {
            if (!old.containsKey(e.getKey())) {
                events.add(childEvent(r, 0, e.getKey(), e.getValue(), prev));
            } else if (!Objects.equals(toPlain(old.get(e.getKey())), toPlain(e.getValue()))) {
                events.add(childEvent(r, 1, e.getKey(), e.getValue(), prev));
            }
            prev = e.getKey();
        }
        return events;
    }

    private Runnable valueEvent(final Registration r, final Object value) {
        return new Runnable() {
            @Override
            public void run() {
                if (r.active) {
                    r.valueListener.onDataChange(new DataSnapshot(r.ref, value));
                }
            }
        };
    }

    /** kind 0 added, 1 changed, 2 removed. */
    private Runnable childEvent(final Registration r, final int kind, final String key, final Object value,
                                final String previousKey) {
        return new Runnable() {
            @Override
            public void run() {
                if (!r.active) {
                    return;
                }
                DataSnapshot s = new DataSnapshot(r.ref.child(key), value);
                if (kind == 0) {
                    r.childListener.onChildAdded(s, previousKey);
                } else if (kind == 1) {
                    r.childListener.onChildChanged(s, previousKey);
                } else {
                    r.childListener.onChildRemoved(s);
                }
            }
        };
    }

    /**
     * Where events are delivered when not on the main looper (null: the main looper). Only for
     * checks of this engine that run without Android's main looper.
     */
    static java.util.concurrent.Executor eventExecutor;

    /** Events reach listeners on the main looper, later, as the real SDK delivers them. */
    private void post(Runnable r) {
        if (eventExecutor != null) {
            eventExecutor.execute(r);
            return;
        }
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(r);
    }

    // ---- keys -------------------------------------------------------------------------------

    synchronized String pushKey() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] time = new char[8];
        for (int i = 7; i >= 0; i--) {
            time[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        StringBuilder id = new StringBuilder(new String(time));
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastRandChars[i] = random.nextInt(64);
            }
        } else {
            // Same millisecond: increment the random part so ids stay in creation order.
            int i = 11;
            while (i >= 0 && lastRandChars[i] == 63) {
                lastRandChars[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastRandChars[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            id.append(PUSH_CHARS.charAt(lastRandChars[i]));
        }
        return id.toString();
    }
}
