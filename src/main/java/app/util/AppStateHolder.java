/*
 * A multipurpose holder whose integer kind decides what the four untyped slots primary, secondary,
 * tertiary and quaternary hold and which methods make sense on it. Each constructor sets kind and
 * fills the slots for one role, such as a lexical scope chain for an expression evaluator (kinds 9
 * and 10), a WebSocket handshake builder (17), a bundle persisted as JSON in SharedPreferences
 * (12), a remote map delegate reached through Parcel transactions (11), an action-mode callback
 * adapter (1), a coupon reply handler (7), a range filter over an index (16) and a dependency
 * graph (4). Methods cast the slots to the types their kind stored, so calling a method meant for
 * another kind can fail with a ClassCastException or NullPointerException. Shared state is the
 * slots themselves plus the lazily created singleton in instance.
 */
package app.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.lifecycle.g1_2;

import ci.g0;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.rb_2;
import com.google.android.gms.internal.measurement.w1_2;

import app.wallet.parcel.z3_2;

import j.f0_2;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.payment.flow.u0_2;

public final class AppStateHolder implements i.b_2, x6.r_2, nd.v_2, vd.b_2, cj.j_2, oe.r_2 {

    /**
     * Created on first use by getInstance with kind 0, so its slots follow the default branch of
     * the int constructor.
     */
    public static AppStateHolder instance;

    /**
     * Set once by every constructor; createFromSource, createResourceProvider, clearAll and
     * initialize switch on it to pick how to read the slots.
     */
    public int kind;
    /**
     * In a scope (kind 10), primary is the parent scope, secondary the evaluator, tertiary the
     * variable map and quaternary the map of names that putValue and assignValue refuse to
     * overwrite.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;


    /**
     * Kinds without a case, including 0 from getInstance, get only an empty ArrayDeque in
     * quaternary; kind 20 returns before touching any slot, so all four stay null.
     */
    public AppStateHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3: {
                primary = new j2.e_2(256, 0);
                secondary = new j2.e_2(256, 0);
                tertiary = new j2.e_2(256, 0);
                quaternary = new j2.g_2[32];
                return;
            }
            case 4: {
                // Kind 4 is a dependency graph: secondary maps each node to its list of
                // dependencies as topologicalVisit reads it, and primary takes back emptied lists
                // in clearAll.
                primary = new j2.e_2(10, 1);
                secondary = new q.j_2();
                tertiary = new ArrayList<>();
                quaternary = new HashSet<>();
                return;
            }
            case 6: {
                primary = new q.b_2();
                secondary = new SparseArray<>();
                tertiary = new q.d_2();
                quaternary = new q.b_2();
                return;
            }
            case 8: {
                secondary = null;
                tertiary = new ArrayList<>();
                quaternary = null;
                primary = "";
                return;
            }
            case 9: {
                // The root scope has no parent, and secondary is a child of it, so top-level
                // definitions land in the child while the built-ins below stay in the root.
                ja.x_2 evaluator = new ja.x_2(5, 0);
                primary = evaluator;
                AppStateHolder rootScope = new AppStateHolder(null, evaluator);
                tertiary = rootScope;
                secondary = rootScope.createChild();
                // The same registry object is stored in quaternary and passed to the value bound
                // to require in the root scope, and the internal.platform entry is put into its b
                // map.
                i1.s_2 registry = new i1.s_2(5);
                quaternary = registry;
                ((AppStateHolder) tertiary).assignValue("require", new rb_2(registry));
                ((i1.s_2) quaternary).b.put("internal.platform", k1_2.a);
                ((AppStateHolder) tertiary).assignValue("runtime.counter", new g_2(0.0));
                // assignValue on the root finds no parent, so runtime.counter is created in the
                // root with the value 0.0.
                return;
            }
            case 13: {
                // Kind 13 keeps animation entries in primary; trackAnimation attaches the listener
                // object in quaternary, built around this holder, to each animator.
                primary = new ArrayList<>();
                secondary = null;
                tertiary = null;
                quaternary = new androidx.appcompat.widget.d_2(7, this);
                return;
            }
            case 20: {
                return;
            }
            default: {
                primary = null;
                secondary = null;
                tertiary = null;
                quaternary = new ArrayDeque<>();
            }
        }
    }

    /**
     * Plain storage used by kinds 21 and 22; the other three slots stay null.
     */
    public AppStateHolder(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
    }


    /**
     * Kind 1 adapts the i.c_2 action mode to a platform ActionMode.Callback: tertiary caches mode
     * wrappers and quaternary caches menu wrappers keyed by the inner menu.
     */
    public AppStateHolder(Context context, ActionMode.Callback callback) {
        this.kind = 1;
        secondary = context;
        primary = callback;
        tertiary = new ArrayList<>();
        quaternary = new q.j_2();
    }


    /**
     * Kind 7 holds what e needs to answer a coupon request: the context for dialogs, the input
     * field whose keyboard is hidden, the dialog and the listener given to the success callback.
     */
    public AppStateHolder(Context context, EditText etCoupon, Dialog emptyCouponDialog, app.promotion.CouponDoneListener couponDoneListener) {
        this.kind = 7;
        primary = context;
        secondary = etCoupon;
        tertiary = emptyCouponDialog;
        quaternary = couponDoneListener;
    }

    /**
     * Kind 5 builds a lookup over every metadata entry: each entry's code point is written into
     * secondary and the entry is added to the structure in tertiary.
     */
    public AppStateHolder(Typeface typeface, p3.b_2 metadata) {
        this.kind = 5;
        this.quaternary = typeface;
        this.primary = metadata;
        this.tertiary = new androidx.emoji2.text.a0_2(1024);
        // Two chars are reserved per entry so any code point, even one needing a surrogate pair,
        // fits; entry 3 is written at offsets 6 and 7.
        this.secondary = new char[((p3.b_2) this.primary).b() * 2];
        int b2 = ((p3.b_2) this.primary).b();
        for (int i10 = 0; i10 < b2; i10++) {
            androidx.emoji2.text.d0_2 d0_2 = new androidx.emoji2.text.d0_2(this, i10);
            Character.toChars(d0_2.c(), (char[]) this.secondary, i10 * 2);
            // b() is checked to be positive before it is used as the end index b() - 1, which
            // would be -1 for a zero length.
            com.bumptech.glide.d_2.H("invalid metadata codepoint length", d0_2.b() > 0);
            ((androidx.emoji2.text.a0_2) this.tertiary).a(d0_2, 0, d0_2.b() - 1);
        }
    }


    /**
     * Kind 11 wraps the remote map delegate that transactWithResult, sendRequest, clearAll and
     * getUiSettings talk to through Parcels.
     */
    public AppStateHolder(bb.e_2 delegate) {
        this.kind = 11;
        this.secondary = new HashMap<>();
        this.tertiary = new HashMap<>();
        e9.b_2.L(delegate);
        this.primary = delegate;
    }


    public AppStateHolder(cj.a_2 builder) {
        this(21, builder);
    }

    /**
     * secondary points back at this holder, and initialize must run after primary is set because
     * it reads the component from there.
     */
    public AppStateHolder(cj.c_2 component) {
        this.kind = 26;
        this.secondary = this;
        this.primary = component;
        initialize();
    }

    /**
     * The int argument is ignored.
     */
    public AppStateHolder(cj.c_2 component, int i10) {
        this(component);
    }

    /**
     * Delegates to the four-argument constructor with kind 25, so the component lands in tertiary,
     * where createResourceProvider reads it.
     */
    public AppStateHolder(cj.c_2 component, oj.a_2 clock, gm.f_2 lazy2) {
        this(component, clock, lazy2, 25);
    }

    public AppStateHolder(cj.f_2 component) {
        this(22, component);
    }

    /**
     * Kind 18 keeps the source in tertiary for createFromSource; kind 19 below does the same with
     * the other source type.
     */
    public AppStateHolder(di.a_2 source, g0 g0Var, g1_2 g1_2Var) {
        this(source, g0Var, g1_2Var, 18);
    }

    public AppStateHolder(di.b_2 source, g0 g0Var, g1_2 g1_2Var) {
        this(source, g0Var, g1_2Var, 19);
    }


    /**
     * Kind 12: primary is the preference key, quaternary supplies the SharedPreferences, secondary
     * is the empty default that restoreBundle falls back to, and tertiary stays null as the cache
     * until restoreBundle or persistBundle fills it.
     */
    public AppStateHolder(z3_2 service, String str) {
        this.kind = 12;
        this.quaternary = service;
        e9.b_2.I(str);
        this.primary = str;
        this.secondary = new Bundle();
    }

    /**
     * Shared by kinds 18, 19, 25 and 28: the first argument goes to tertiary, and quaternary
     * points back at this holder.
     */
    public AppStateHolder(Object obj, Parcelable parcelable, Object obj2, int kind) {
        this.kind = kind;
        this.tertiary = obj;
        this.primary = parcelable;
        this.secondary = obj2;
        this.quaternary = this;
    }

    /**
     * Kind 17: secondary is the target URI, quaternary holds extra request headers, and primary,
     * the optional protocol, starts null.
     */
    public AppStateHolder(URI uri, HashMap headers) {
        this.kind = 17;
        this.tertiary = null;
        this.secondary = uri;
        this.primary = null;
        this.quaternary = headers;
        // Random 16-byte value for the Sec-WebSocket-Key header
        byte[] bArr = new byte[16];
        for (int i10 = 0; i10 < 16; i10++) {
            bArr[i10] = (byte) (int) (Math.random() * 255 + 0);
        }
        // Flag 2 is NO_WRAP, so the 16 bytes become 24 characters (22 plus == padding) with no
        // trailing newline that would break the header line.
        this.tertiary = Base64.encodeToString(bArr, 2);
    }

    public AppStateHolder(List list, kj.h_2 h_2Var, Set set, u0_2 u0_2Var) {
        this.kind = 23;
        zf.d_2.I(list, "elements");
        zf.d_2.I(set, "hiddenIdentifiers");
        this.primary = list;
        this.secondary = h_2Var;
        this.tertiary = set;
        this.quaternary = u0_2Var;
    }

    /**
     * Kind 24 only stores its arguments, with quaternary pointing back at this holder.
     */
    public AppStateHolder(lj.e_2 component, Application application, gj.z_2 z_2Var) {
        this.kind = 24;
        this.quaternary = this;
        this.tertiary = component;
        this.primary = z_2Var;
        this.secondary = application;
    }

    /**
     * The int argument is ignored.
     */
    public AppStateHolder(lj.e_2 component, Application application, gj.z_2 z_2Var, int i10) {
        this(component, application, z_2Var);
    }

    /**
     * Same as kind 26, but initialize takes its default branch and reads the lj.o_2 component
     * fields.
     */
    public AppStateHolder(lj.o_2 component) {
        this.kind = 29;
        this.secondary = this;
        this.primary = component;
        initialize();
    }

    public AppStateHolder(lj.o_2 component, int i10) {
        this(component);
    }

    /**
     * Kind 28 places the component in tertiary, where the default branch of createResourceProvider
     * reads it.
     */
    public AppStateHolder(lj.o_2 component, oj.a_2 clock, gm.f_2 lazy2) {
        this(component, clock, lazy2, 28);
    }

    /**
     * The client argument is ignored; the result is a kind 20 holder with all slots null.
     */
    public AppStateHolder(nd.c_2 client) {
        this(20);
    }


    /**
     * Kind 10 scope: tertiary holds this scope's variables, quaternary the protected names,
     * primary the parent (null for the root), and secondary the evaluator that createChild passes
     * down the chain.
     */
    public AppStateHolder(AppStateHolder parentScope, ja.x_2 evaluator) {
        this.kind = 10;
        this.tertiary = new HashMap<>();
        this.quaternary = new HashMap<>();
        this.primary = parentScope;
        this.secondary = evaluator;
    }


    /**
     * Kind 15 handles a transaction's completion in c, using the repo in quaternary, the path in
     * primary, the transaction list in secondary and the repo in tertiary that receives events.
     */
    public AppStateHolder(pd.o_2 repo, pd.h_2 path, List transactions, pd.o_2 eventRepo) {
        this.kind = 15;
        this.quaternary = repo;
        this.primary = path;
        this.secondary = transactions;
        this.tertiary = eventRepo;
    }


    /**
     * Kind 16 filters by range: primary is the inner filter built with the index, secondary the
     * index, and tertiary and quaternary the inclusive bounds that isInRange compares against.
     */
    public AppStateHolder(ud.g_2 params) {
        this.kind = 16;
        xd.l_2 index = params.g;
        this.primary = new mb.a_2(16, index);
        this.secondary = index;
        xd.q_2 start;
        if (params.d()) {
            if (!params.d()) {
                throw new IllegalArgumentException("Cannot get index start name if start has not been set");
            }
            // Without a start name, the index builds the lower bound from xd.c_2.B and the start
            // value params.c; without any start, the bound is xd.q_2.c.
            xd.c_2 startName = params.d;
            if (startName == null) {
                startName = xd.c_2.B;
            }
            xd.l_2 startIndex = params.g;
            if (!params.d()) {
                throw new IllegalArgumentException("Cannot get index start value if start has not been set");
            }
            start = startIndex.c(startName, params.c);
        } else {
            start = xd.q_2.c;
        }
        this.tertiary = start;
        xd.q_2 end;
        if (params.b()) {
            if (!params.b()) {
                throw new IllegalArgumentException("Cannot get index end name if start has not been set");
            }
            // The upper bound mirrors the lower one, using xd.c_2.C as the fallback name and
            // params.g.d() when no end is set.
            xd.c_2 endName = params.f;
            if (endName == null) {
                endName = xd.c_2.C;
            }
            xd.l_2 endIndex = params.g;
            if (!params.b()) {
                throw new IllegalArgumentException("Cannot get index end value if start has not been set");
            }
            end = endIndex.c(endName, params.e);
        } else {
            end = params.g.d();
        }
        this.quaternary = end;
    }

    /**
     * Both lookup keys and compared values are lower case and equals is case sensitive, so the
     * caller must lower-case names and values first; a raw value of Upgrade would fail.
     */
    public static void verifyUpgradeHeaders(HashMap headers) {
        if (!"websocket".equals(headers.get("upgrade"))) {
            throw new yd.d_2("connection failed: missing header field in server handshake: Upgrade");
        }
        if (!"upgrade".equals(headers.get("connection"))) {
            throw new yd.d_2("connection failed: missing header field in server handshake: Connection");
        }
    }

    /**
     * Characters 9 to 11 of a status line such as HTTP/1.1 101 Switching Protocols give 101, the
     * only code accepted; a shorter line throws StringIndexOutOfBoundsException and non-digits
     * throw NumberFormatException.
     */
    public static void verifyStatusLine(String statusLine) {
        int statusCode = Integer.parseInt(statusLine.substring(9, 12));
        if (statusCode == 407) {
            throw new yd.d_2("connection failed: proxy authentication not supported");
        }
        if (statusCode == 404) {
            throw new yd.d_2("connection failed: 404 not found");
        }
        if (statusCode != 101) {
            throw new yd.d_2(g.f_2.k("connection failed: unknown status code ", statusCode));
        }
    }

    /**
     * Synchronized so that concurrent first calls still create a single kind 0 instance.
     */
    public static synchronized AppStateHolder getInstance() {
        if (instance == null) {
            instance = new AppStateHolder(0);
        }
        return instance;
    }


    /**
     * The result is cached in tertiary, which must be null or a Boolean, as in the kind 0
     * singleton; a result of 0 is PERMISSION_GRANTED, and a denial is logged at debug level (3) on
     * every call.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if (((Boolean) this.tertiary) == null) {
            this.tertiary = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!((Boolean) this.tertiary).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.tertiary).booleanValue();
    }

    /**
     * Same caching scheme as the network check, using secondary as the cache.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (((Boolean) this.secondary) == null) {
            this.secondary = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!((Boolean) this.secondary).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.secondary).booleanValue();
    }

    /**
     * Any kind other than 18 takes the default branch and reads tertiary as di.b_2, so only kinds
     * 18 and 19 fit here.
     */
    public final pg.i_2 createFromSource() {
        switch (this.kind) {
            case 18: {
                di.a_2 source = (di.a_2) this.tertiary;
                return new pg.i_2(source.a, source.b);
            }
            default: {
                di.b_2 source = (di.b_2) this.tertiary;
                return new pg.i_2(source.a, source.b);
            }
        }
    }

    /**
     * Sends remote transaction 91 with the argument written into the request parcel, reads and
     * discards one int from the reply, and recycles the reply.
     */
    public final void transactWithResult(maps.AnnotationLabel argument) {
        try {
            sa.a_2 remote = (bb.e_2) primary;
            Parcel parcel = remote.v();
            wa.c_2.b(parcel, argument);
            Parcel reply = remote.d(parcel, 91);
            reply.readInt();
            reply.recycle();
        } catch (RemoteException e10) {
            // RemoteException is checked, so it is rethrown wrapped in y_2, which this method can
            // throw without a throws clause.
            throw new androidx.fragment.app.y_2(e10, 0);
        }
    }

    /**
     * Evaluates the elements in the order of the indices from u(), each in this scope, and returns
     * the first result that is an h_2, or else the last result; with no elements the result is
     * n_2.e.
     */
    public final n_2 evaluateAll(e_2 e_2Var) {
        n_2 result = n_2.e;
        Iterator uVar = e_2Var.u();
        while (uVar.hasNext()) {
            int intValue = (Integer) uVar.next();
            result = ((ja.x_2) this.secondary).r(this, e_2Var.g(intValue));
            if ((result instanceof h_2)) {
                break;
            }
        }
        return result;
    }

    public final n_2 evaluate(n_2 n_2Var) {
        return ((ja.x_2) this.secondary).r(this, n_2Var);
    }

    /**
     * Walks outward through primary, so the innermost definition wins; a name found only in the
     * root is reached after every hop, and running past the root throws.
     */
    public final n_2 lookupValue(String str) {
        AppStateHolder aVar = this;
        while (!((Map) aVar.tertiary).containsKey(str)) {
            aVar = (AppStateHolder) aVar.primary;
            if (aVar == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", new Object[]{str}));
            }
        }
        return (n_2) ((Map) aVar.tertiary).get(str);
    }


    /**
     * Each statement is converted by t0 and B0 is called on the root scope; only a result that is
     * a q_2 or o_2 is then evaluated in the given scope, and the last statement's result is
     * returned (n_2.e when there are none).
     */
    public final n_2 evaluateStatements(AppStateHolder aVar, b4_2... statements) {
        n_2 result = n_2.e;
        for (b4_2 statement : statements) {
            result = sf.f_2.t0(statement);
            sf.f_2.B0((AppStateHolder) this.tertiary);
            if ((result instanceof com.google.android.gms.internal.measurement.q_2) || (result instanceof o_2)) {
                result = ((ja.x_2) this.primary).r(aVar, result);
            }
        }
        return result;
    }

    /**
     * The child shares the evaluator but starts with empty variable and protected-name maps, so
     * its definitions shadow the parent's without changing them.
     */
    public final AppStateHolder createChild() {
        return new AppStateHolder(this, (ja.x_2) this.secondary);
    }

    /**
     * A null bundle is treated as empty; each non-null value becomes an object with name n, text v
     * and type code t, and null values are skipped without a log.
     */
    public final void persistBundle(Bundle bundle) {
        Bundle bundle2;
        if (bundle == null) {
            bundle2 = new Bundle();
        } else {
            bundle2 = bundle;
        }
        SharedPreferences.Editor editor = ((z3_2) quaternary).x().edit();


        // Removing the key makes a later restoreBundle on a fresh holder fall back to the default
        // in secondary.
        if (bundle2.size() == 0) {
            editor.remove((String) primary);
        } else {
            String message = (String) primary;
            JSONArray jSONArray = new JSONArray();
            for (String str : bundle2.keySet()) {
                Object value = bundle2.get(str);
                if (value != null) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("n", str);
                        ia_2.a();

                        // With the flag on, int and long arrays are also written, using
                        // Arrays.toString, so {1, 2, 3} becomes [1, 2, 3], which restoreBundle
                        // parses back as a JSON array.
                        if (((z3_2) quaternary).l().x((String) null, eb.w_2.D0)) {
                            if (value instanceof String) {
                                jSONObject.put("v", String.valueOf(value));
                                jSONObject.put("t", "s");
                                jSONArray.put(jSONObject);
                            } else if (value instanceof Long) {
                                jSONObject.put("v", String.valueOf(value));
                                jSONObject.put("t", "l");
                                jSONArray.put((Object) jSONObject);
                            } else if (value instanceof int[]) {
                                jSONObject.put("v", Arrays.toString((int[]) value));
                                jSONObject.put("t", "ia");
                                jSONArray.put(jSONObject);
                            } else if (value instanceof long[]) {
                                jSONObject.put("v", Arrays.toString((long[]) value));
                                jSONObject.put("t", "la");
                                jSONArray.put(jSONObject);
                            } else if (value instanceof Double) {
                                jSONObject.put("v", String.valueOf(value));
                                jSONObject.put("t", "d");
                                jSONArray.put(jSONObject);
                            } else {
                                ((z3_2) quaternary).c().F.c(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                            }
                        } else {
                            // Here v is set before the type test, but a value of any other type is
                            // only logged and its object is never added to the array.
                            jSONObject.put("v", String.valueOf(value));
                            if (value instanceof String) {
                                jSONObject.put("t", "s");
                                jSONArray.put(jSONObject);
                            } else if (value instanceof Long) {
                                jSONObject.put("t", "l");
                                jSONArray.put(jSONObject);
                            } else if (value instanceof Double) {
                                jSONObject.put("t", "d");
                                jSONArray.put(jSONObject);
                            } else {
                                ((z3_2) quaternary).c().F.c(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                            }
                        }
                    } catch (JSONException e) {
                        ((z3_2) quaternary).c().F.c(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            // The whole array is one string under the key in primary; a bundle holding count = 3L
            // is stored as an array with one object whose n is count, v is 3 and t is l.
            editor.putString(message, jSONArray.toString());
        }
        // apply writes to disk asynchronously, but the cache below is updated at once.
        editor.apply();

        // The cache now holds the bundle as passed, so restoreBundle returns it without parsing,
        // including any values that could not be written.
        tertiary = bundle2;
    }


    /**
     * Defines or overwrites the name in this scope only; a name listed in quaternary is left
     * untouched without error, and a null value removes the name.
     */
    public final void putValue(String str, n_2 n_2Var) {
        if (!((Map) this.quaternary).containsKey(str)) {
            if (n_2Var == null) {
                ((Map) this.tertiary).remove(str);
                return;
            }
            ((Map) this.tertiary).put(str, n_2Var);
        }
    }

    /**
     * Parses the stored string only while the cache is empty; after that the same Bundle object is
     * returned, so changes a caller makes to it also change the cache.
     */
    public final Bundle restoreBundle() {
        if (tertiary == null) {
            String string = ((z3_2) quaternary).x().getString((String) primary, null);
            if (string != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jSONArray = new JSONArray(string);
                    for (int i10 = 0; i10 < jSONArray.length(); i10++) {
                        // A bad element (missing field or unparsable number) is logged and dropped
                        // on its own, while the rest of the array is still read.
                        try {
                            JSONObject jSONObject = jSONArray.getJSONObject(i10);
                            String string2 = jSONObject.getString("n");
                            String string3 = jSONObject.getString("t");

                            switch (string3) {
                                case "s":
                                    bundle.putString(string2, jSONObject.getString("v"));
                                    break;
                                case "d":
                                    bundle.putDouble(string2, Double.parseDouble(jSONObject.getString("v")));
                                    break;
                                case "l":
                                    bundle.putLong(string2, Long.parseLong(jSONObject.getString("v")));
                                    break;
                                // With the flag off, ia and la entries are skipped without a log,
                                // so stored arrays vanish on restore.
                                case "ia": {
                                    ia_2.a();
                                    if (((z3_2) quaternary).l().x((String) null, eb.w_2.D0)) {
                                        JSONArray jSONArray2 = new JSONArray(jSONObject.getString("v"));
                                        int i11 = jSONArray2.length();
                                        int[] iArr = new int[i11];
                                        for (int i12 = 0; i12 < i11; i12++) {
                                            // optInt yields 0 for an element that is not a number,
                                            // instead of throwing.
                                            iArr[i12] = jSONArray2.optInt(i12);
                                        }
                                        bundle.putIntArray(string2, iArr);
                                    }
                                    break;
                                }
                                case "la": {
                                    ia_2.a();
                                    if (((z3_2) quaternary).l().x((String) null, eb.w_2.D0)) {
                                        JSONArray jSONArray2 = new JSONArray(jSONObject.getString("v"));
                                        int i11 = jSONArray2.length();
                                        long[] jArr = new long[i11];
                                        for (int i12 = 0; i12 < i11; i12++) {
                                            jArr[i12] = jSONArray2.optLong(i12);
                                        }
                                        bundle.putLongArray(string2, jArr);
                                    }
                                    break;
                                }
                                default:
                                    ((z3_2) quaternary).c().F.c(string3, "Unrecognized persisted bundle type. Type");
                                    break;
                            }
                        } catch (JSONException | NumberFormatException unused) {
                            ((z3_2) quaternary).c().F.d("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    // If the string itself is not a JSON array, the catch below logs it, the cache
                    // stays null, and the default is used.
                    tertiary = bundle;
                } catch (JSONException unused2) {
                    ((z3_2) quaternary).c().F.d("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // The default in secondary may be null, in which case the next call tries the stored
            // string again.
            if (tertiary == null) {
                tertiary = secondary;
            }
        }
        return (Bundle) tertiary;
    }

    /**
     * Uses the same outward walk as lookupValue but returns false at the root instead of throwing.
     */
    public final boolean isDefined(String str) {
        AppStateHolder aVar = this;
        while (!((Map) aVar.tertiary).containsKey(str)) {
            aVar = (AppStateHolder) aVar.primary;
            if (aVar == null) {
                return false;
            }
        }
        return true;
    }

    public final void assignValue(String str, n_2 n_2Var) {
        // Assign in the nearest enclosing scope that already defines the name
        AppStateHolder aVar = this;
        // The walk moves up only while the parent chain still defines the name; with x only in the
        // root, a child steps to the root and assigns there, and with x nowhere, the name is
        // created in this scope.
        AppStateHolder aVar2 = aVar;
        while (!((Map) aVar2.tertiary).containsKey(str)) {
            aVar2 = (AppStateHolder) aVar2.primary;
            if (aVar2 == null) {
                break;
            }
            if (!aVar2.isDefined(str)) {
                break;
            }
            aVar = aVar2;
        }

        // The protected-name check uses the scope chosen above, not the one the call started from.
        if (!((Map) aVar.quaternary).containsKey(str)) {
            if (n_2Var == null) {
                ((Map) aVar.tertiary).remove(str);
            } else {
                ((Map) aVar.tertiary).put(str, n_2Var);
            }
        }
    }


    /**
     * Forwards the click to the platform callback, passing the cached wrapper for this mode and a
     * new wrapper around the item, which must be an x2.b_2.
     */
    @Override
    public final boolean a(i.c_2 actionMode, MenuItem clickedMenuItem) {
        return ((ActionMode.Callback) this.primary).onActionItemClicked(
                getActionModeWrapper(actionMode), new j.w_2((Context) this.secondary, (x2.b_2) clickedMenuItem)
        );
    }

    /**
     * Returns the node unchanged.
     */
    @Override
    public final xd.m_2 b(xd.m_2 m_2Var, xd.t_2 t_2Var) {
        return m_2Var;
    }

    /**
     * A null messageError means success; otherwise kd.d_2.a builds the error from both strings,
     * and the outcome is first passed to pd.o_2.c with the Transaction label and the path.
     */
    @Override
    public final void c(String messageError, String messageDetails) {
        kd.d_2 error;
        if (messageError != null) {
            error = kd.d_2.a(messageError, messageDetails);
        } else {
            error = null;
        }
        pd.o_2.c((pd.o_2) this.quaternary, "Transaction", (pd.h_2) this.primary, error);
        ArrayList events = new ArrayList<>();
        if (error == null) {
            ArrayList callbacks = new ArrayList<>();
            Iterator iterator = ((List) this.secondary).iterator();
            if (iterator.hasNext()) {
                a3.m_2.y(iterator.next());
                throw null;
            }
            pd.o_2 o_dVar = (pd.o_2) this.quaternary;
            // On success the repo in quaternary runs j on the result of f.l for the path, then j
            // and m on f itself, before the collected events go to the repo in tertiary and
            // callbacks are posted to the handler.
            o_dVar.j(o_dVar.f.l((pd.h_2) this.primary));
            pd.o_2 o_dVar2 = (pd.o_2) this.quaternary;
            sd.k_2 kVar2 = o_dVar2.f;
            o_dVar2.j(kVar2);
            o_dVar2.m(kVar2);
            ((pd.o_2) this.tertiary).i(events);
            for (int i11 = 0; i11 < callbacks.size(); i11++) {
                pd.o_2 o_dVar3 = (pd.o_2) this.quaternary;
                Runnable runnable = (Runnable) callbacks.get(i11);
                pd.e_2 c11 = o_dVar3.h;
                ((Handler) c11.b.B).post(runnable);
            }
        } else {
            if (error.a == -1) {
                Iterator iterator = ((List) this.secondary).iterator();
                if (iterator.hasNext()) {
                    a3.m_2.y(iterator.next());
                    throw null;
                }
            } else {
                Iterator iterator = ((List) this.secondary).iterator();
                if (iterator.hasNext()) {
                    a3.m_2.y(iterator.next());
                    throw null;
                }
            }
            ((pd.o_2) this.quaternary).k((pd.h_2) this.primary);
        }
    }

    /**
     * When A.z() holds, the result is a fresh node of xd.k_2.E with the index; otherwise each
     * child outside the range is replaced by xd.k_2.E, and the old and filtered nodes both go to
     * the inner filter.
     */
    @Override
    public final xd.m_2 d(xd.m_2 m_2Var, xd.m_2 m_2Var2, i1.s_2 s_2Var) {
        xd.m_2 m_2Var3;
        if (m_2Var2.A.z()) {
            m_2Var3 = new xd.m_2(xd.k_2.E, (xd.l_2) this.secondary);
        } else {
            m_2Var3 = new xd.m_2(m_2Var2.A.y(xd.k_2.E), m_2Var2.C, m_2Var2.B);
            for (xd.q_2 q_2Var : (Iterable<xd.q_2>) m_2Var2) {
                if (!isInRange(q_2Var)) {
                    m_2Var3 = m_2Var3.d(q_2Var.a, xd.k_2.E);
                }
            }
        }
        ((mb.a_2) this.primary).d(m_2Var, m_2Var3, s_2Var);
        return m_2Var3;
    }

    /**
     * Expects a Boolean error and a msg; true shows the message and leaves the keyboard open,
     * false hides the keyboard and shows the message with a callback that wraps the dialog and the
     * listener.
     */
    @Override
    public final void e(JSONObject jSONObject) {
        try {
            Boolean error = (Boolean) jSONObject.get("error");
            String message = jSONObject.get("msg").toString();
            Dialog dialog;
            if (error) {
                dialog = app.dialog.DialogUtils.showAlertDialog(message, (Context) this.primary, new app.rating.DialogActionListener(19));
                if (dialog == null) {
                    return;
                }
            } else {
                app.promotion.PromotionListFragment.hideKeyboard((EditText) this.secondary, (Context) this.primary);
                dialog = app.dialog.DialogUtils.showAlertDialog(message, (Context) this.primary,
                        new app.promotion.DismissCancelCallback((Dialog) this.tertiary, (app.promotion.CouponDoneListener) this.quaternary, 1));
                if (dialog == null) {
                    return;
                }
            }
            // Non-cancelable, so the dialog closes only through its own action.
            dialog.setCancelable(false);

        } catch (Exception e) {
            app.promotion.PromotionListFragment.hideKeyboard((EditText) this.secondary, (Context) this.primary);
            Dialog messageDialog = app.dialog.DialogUtils.showAlertDialog(
                    "Lo sentimos, ocurrió un error al ingresar el código", (Context) this.primary, new app.rating.DialogActionListener(20)
            );


            if (messageDialog != null) {
                messageDialog.setCancelable(false);
            }
        }

    }


    @Override
    public final mb.a_2 f() {
        return (mb.a_2) this.primary;
    }


    /**
     * Both calls reuse the cached wrappers, so the callback sees the same mode and menu objects
     * across calls.
     */
    @Override
    public final boolean g(i.c_2 actionMode, j.o_2 menu) {
        return ((ActionMode.Callback) this.primary).onPrepareActionMode(getActionModeWrapper(actionMode), getMenuFor(menu));
    }

    @Override
    public final xd.l_2 getIndex() {
        return (xd.l_2) this.secondary;
    }

    @Override
    public final void h(i.c_2 actionMode) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(getActionModeWrapper(actionMode));
    }

    @Override
    public final boolean i() {
        return true;
    }


    /**
     * Creating and preparing the mode go through the same cached mode and menu wrappers.
     */
    @Override
    public final boolean j(i.c_2 actionMode, j.o_2 menu) {
        return ((ActionMode.Callback) this.primary).onCreateActionMode(getActionModeWrapper(actionMode), getMenuFor(menu));
    }

    /**
     * The listener is attached before the entry is stored, so every tracked animator reports to
     * the same listener in quaternary.
     */
    public final void trackAnimation(int[] stateSet, ValueAnimator animator) {
        j8.a_2 animationEntry = new j8.a_2(stateSet, animator);
        animator.addListener((Animator.AnimatorListener) quaternary);
        ((ArrayList) primary).add(animationEntry);
    }

    /**
     * A child outside the range is forwarded as xd.k_2.E, so out-of-range data reaches the inner
     * filter only as that value.
     */
    @Override
    public final xd.m_2 l(xd.m_2 m_2Var, xd.c_2 c_2Var, xd.t_2 t_2Var, pd.h_2 h_2Var, vd.a_2 a_2Var, i1.s_2 s_2Var) {
        if (!isInRange(new xd.q_2(c_2Var, t_2Var))) {
            t_2Var = xd.k_2.E;
        }
        return ((mb.a_2) this.primary).l(m_2Var, c_2Var, t_2Var, h_2Var, a_2Var, s_2Var);
    }

    /**
     * Kind 25 reads its providers from the cj.c_2 component; any other kind reads the lj.o_2 one,
     * which fits kind 28.
     */
    public final tk.c_2 createResourceProvider() {
        switch (this.kind) {
            case 25:
                return new tk.c_2((Resources) ((cj.c_2) this.tertiary).p.get(), (kl.i_2) ((cj.c_2) this.tertiary).c.get());
            default:
                return new tk.c_2((Resources) ((lj.o_2) this.tertiary).t.get(), (kl.i_2) ((lj.o_2) this.tertiary).f.get());
        }
    }

    /**
     * Transaction 5 sends the request's a field and reads no reply, unlike transactWithResult.
     */
    public final void sendRequest(ab.a_2 request) {
        try {
            sa.a_2 remote = (bb.e_2) primary;
            Parcel parcel = remote.v();
            wa.c_2.c(parcel, request.a);
            remote.z(parcel, 5);
        } catch (RemoteException e10) {
            throw new androidx.fragment.app.y_2(e10, 0);
        }
    }

    /**
     * Kind 4 clears each list and returns it to the pool in primary before the map is emptied, so
     * the lists can be reused; other kinds send remote transaction 14.
     */
    // The map role (kind 11) as oe.r_2: move the camera, clear, the delegate
    public final void n(ab.a_2 cameraUpdate) {
        sendRequest(cameraUpdate);
    }

    public final void o() {
        clearAll();
    }

    public final sa.a_2 B() {
        return (bb.e_2) primary;
    }

    public final void clearAll() {
        int i10 = 0;
        switch (this.kind) {
            case 4:
                // The size is read once, and the map is emptied only after each list has been
                // handed back.
                int size = ((q.j_2) secondary).size();
                while (i10 < size) {
                    ArrayList arrayList = (ArrayList) ((q.j_2) secondary).m(i10);
                    if (arrayList != null) {
                        arrayList.clear();
                        ((c3.d_2) primary).d(arrayList);
                    }
                    i10++;
                }
                ((q.j_2) secondary).clear();
                break;
            default:
                try {
                    sa.a_2 remote = (bb.e_2) primary;
                    // Every kind other than 4 ends here, so primary must be the delegate; the
                    // request parcel from v() carries no arguments.
                    remote.z(remote.v(), 14);
                    break;
                } catch (RemoteException e10) {
                    throw new androidx.fragment.app.y_2(e10, 0);
                }
        }
    }

    /**
     * Depth-first post-order: arrayList collects nodes after their dependencies and hashSet holds
     * the current path; with a→[b] and b→[c], visiting a yields c, b, a, while with a→[b] and
     * b→[a] the second visit to a finds it on the path and throws.
     */
    public final void topologicalVisit(Object obj, ArrayList arrayList, HashSet hashSet) {
        if (!arrayList.contains(obj)) {
            if (!hashSet.contains(obj)) {
                hashSet.add(obj);
                ArrayList arrayList2 = (ArrayList) ((q.j_2) secondary).get(obj);
                if (arrayList2 != null) {
                    int size = arrayList2.size();
                    for (int i10 = 0; i10 < size; i10++) {
                        topologicalVisit(arrayList2.get(i10), arrayList, hashSet);
                    }
                }
                hashSet.remove(obj);
                arrayList.add(obj);
                return;
            }
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
    }

    /**
     * Matches by identity on the wrapper's b field and caches a new wrapper on a miss, so every
     * callback sees one wrapper per action mode.
     */
    public final i.h_2 getActionModeWrapper(i.c_2 actionMode) {
        int size = ((ArrayList) tertiary).size();
        for (int i10 = 0; i10 < size; i10++) {
            i.h_2 wrapper = (i.h_2) ((ArrayList) tertiary).get(i10);
            if (wrapper != null && wrapper.b == actionMode) {
                return wrapper;
            }
        }
        i.h_2 wrapper2 = new i.h_2((Context) secondary, actionMode);
        ((ArrayList) tertiary).add(wrapper2);
        return wrapper2;
    }

    // Builds the HTTP upgrade request sent to open the WebSocket connection
    public final byte[] buildHandshakeRequest() {
        String path = ((URI) secondary).getPath();
        String query = ((URI) secondary).getQuery();
        // For a URI with path /chat, query x=1 and port 8080, the resource is /chat?x=1 and Host
        // is the host followed by :8080; a URI without a port gives -1, and then Host is the bare
        // host.
        String resource = w1_2.n(path).append(query == null ? "" : "?".concat(query)).toString();
        String host = ((URI) secondary).getHost();
        String hostHeader = ((URI) secondary).getPort() != -1
                ? g.f_2.r(host, ":").append(((URI) secondary).getPort()).toString()
                : host;
        // Insertion order is kept, so the fixed headers come first; an extra header is added only
        // when its exact name is not already present, so it cannot replace Host or the key.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Host", hostHeader);
        headers.put("Upgrade", "websocket");
        headers.put("Connection", "Upgrade");
        headers.put("Sec-WebSocket-Version", "13");
        headers.put("Sec-WebSocket-Key", (String) tertiary);
        if ((String) primary != null) {
            headers.put("Sec-WebSocket-Protocol", (String) primary);
        }
        if ((Map) quaternary != null) {
            for (String name : (Set<String>) ((Map) quaternary).keySet()) {
                if (!headers.containsKey(name)) {
                    headers.put(name, (String) ((Map) quaternary).get(name));
                }
            }
        }
        // Each header becomes Name: value plus CRLF, and one more CRLF after the last ends the
        // header block.
        StringBuilder request = w1_2.n(g.f_2.m("GET ", resource, " HTTP/1.1\r\n"));
        String headerLines = new String();
        for (String name : headers.keySet()) {
            headerLines = g.f_2.p(new StringBuilder().append(headerLines).append(name).append(": "), headers.get(name), "\r\n");
        }
        // The text is encoded with the platform default charset, and a separate copy of the bytes
        // is returned.
        byte[] bytes = g.f_2.l(request.append(headerLines).toString(), "\r\n").getBytes(Charset.defaultCharset());
        byte[] copy = new byte[bytes.length];
        System.arraycopy(bytes, 0, copy, 0, bytes.length);
        return copy;
    }

    public final gi.c_2 createWrapper() {
        return new gi.c_2((gi.b_2) ((fl.a_2) quaternary).get());
    }

    /**
     * Caches one wrapper per inner menu in quaternary, so repeated calls for the same menu return
     * the same object.
     */
    public final Menu getMenuFor(j.o_2 realMenu) {
        Menu menu = (Menu) ((q.j_2) quaternary).get(realMenu);
        if (menu != null) {
            return menu;
        }
        Menu f0Var = new f0_2((Context) secondary, realMenu);
        ((q.j_2) quaternary).put(realMenu, f0Var);
        return f0Var;
    }

    /**
     * Runs transaction 25 only once and caches the result in quaternary; a binder in the same
     * process supplies its local object directly, while a remote one gets a bb.c_2 proxy.
     */
    public final q7.j_2 getUiSettings() {
        try {
            if (((q7.j_2) quaternary) == null) {
                sa.a_2 remote = (bb.e_2) primary;
                Parcel reply = remote.d(remote.v(), 25);
                IBinder readStrongBinder = reply.readStrongBinder();
                bb.c_2 uiSettingsDelegate;
                if (readStrongBinder == null) {
                    // A null binder still produces a cached settings object, holding a null
                    // delegate.
                    uiSettingsDelegate = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder
                            .queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");

                    if (queryLocalInterface instanceof bb.c_2) {
                        uiSettingsDelegate = (bb.c_2) queryLocalInterface;
                    } else {
                        uiSettingsDelegate = new bb.c_2(readStrongBinder);
                    }
                }
                reply.recycle();
                quaternary = new q7.j_2(18, uiSettingsDelegate);
            }
            return (q7.j_2) quaternary;
        } catch (RemoteException e10) {
            throw new androidx.fragment.app.y_2(e10, 0);
        }
    }

    /**
     * Builds the factory from four component fields and keeps the value cl.c_2.b makes from it in
     * quaternary; kind 26 reads cj.c_2 fields, and any other kind reads lj.o_2 fields.
     */
    public final void initialize() {
        switch (this.kind) {
            case 26: {
                cj.c_2 component = (cj.c_2) this.primary;
                wg.e_2 factory = wg.e_2.a(component.h, component.l, component.c, component.g);
                this.tertiary = factory;
                this.quaternary = cl.c_2.b(factory);
                return;
            }
            default: {
                lj.o_2 component = (lj.o_2) this.primary;
                wg.e_2 factory = wg.e_2.a(component.g, component.l, component.f, component.e);
                this.tertiary = factory;
                this.quaternary = cl.c_2.b(factory);
                return;
            }
        }
    }

    /**
     * Both ends are inclusive: a value equal to either bound, where compare returns 0, counts as
     * inside.
     */
    public final boolean isInRange(xd.q_2 q_2Var) {
        return ((xd.l_2) this.secondary).compare((xd.q_2) tertiary, q_2Var) <= 0
                && ((xd.l_2) this.secondary).compare(q_2Var, (xd.q_2) quaternary) <= 0;
    }
}
