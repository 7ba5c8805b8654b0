package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.taldazo.app.Model.CoreData.UserFB;
import com.taldazo.app.Model.Location.AddressLocation;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import analytics.ResultCallback;
import app.callbacks.ChatProviderCallback;
import app.callbacks.Dispatcher;
import app.dialog.PreferenceUtils;
import app.payment2.DateUtils;
import app.payment2.DeviceInfo;
import database.DatabaseNode;
import listeners.SingleValueListener;
import repository.ValueRegistration;

/**
 * Screen helpers shared by many classes (imported under several package names; this is the one
 * class). This part: the Firebase app, Realtime Database, Auth and Messaging stand-ins, the device
 * token, the user's device record under /USERS/{userid}, the user's last location and the chat
 * state nodes under /REQUEST_LOCATION/{ssdetid}/{token}/CHAT/{providerUserId}.
 */
public final class ActivityUtils {

    private static final String TAG = "ActivityUtils";

    private ActivityUtils() {
    }

    // ---- Firebase app and Realtime Database ------------------------------------------------

    /** The default Firebase app (bd.h_2, created at start by FirebaseInitProvider). */
    public static bd.h_2 getApp() {
        return bd.h_2.d();
    }

    public static bd.h_2 getDefaultApp() {
        return getApp();
    }

    public static bd.h_2 getFirebaseApp() {
        return getApp();
    }

    public static bd.h_2 getDatabaseApp() {
        return getApp();
    }

    /** The Realtime Database of the default app (with the short names c/b and the long ones). */
    public static kd.h_2 getDatabase() {
        return kd.h_2.a(getApp());
    }

    public static kd.h_2 getRootDatabase() {
        return getDatabase();
    }

    public static DatabaseNode getRootReference() {
        return getDatabase().getReference();
    }

    public static DatabaseNode getDatabaseReference() {
        return getRootReference();
    }

    // ---- Auth -------------------------------------------------------------------------------

    /**
     * Firebase Auth with this device signed in: when no user is, an anonymous sign-in is started
     * (the stand-in completes it at once, so getCurrentUser() then has the user).
     */
    public static FirebaseAuth getAuth() {
        FirebaseAuth auth = FirebaseAuth.getInstance(getApp());
        if (auth.getCurrentUser() == null) {
            auth.signInAnonymously();
        }
        return auth;
    }

    /** Firebase Auth, as the confirmation screen asks for it (its current user's uid tokens a request). */
    public static FirebaseAuth getInstance() {
        return getAuth();
    }

    /** Same as getInstance: the card-payment screens take the app's Firebase Auth before paying. */
    public static FirebaseAuth init() {
        return getAuth();
    }

    /** Same as init (proforma card payment). */
    public static FirebaseAuth initialize() {
        return getAuth();
    }

    // ---- device token (Firebase Messaging) --------------------------------------------------

    /**
     * Asks for the device's push token; callback.onResult gets it on the main thread, or null
     * when it could not be had.
     */
    public static void requestDeviceToken(final ResultCallback callback) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                    callback.onResult(task.getResult());
                } else {
                    Log.w(TAG, "Fetching the device token failed", task.getException());
                    callback.onResult(null);
                }
            }
        });
    }

    public static void fetchToken(ResultCallback callback) {
        requestDeviceToken(callback);
    }

    public static void schedule(ResultCallback callback) {
        requestDeviceToken(callback);
    }

    public static void execute(ResultCallback callback) {
        requestDeviceToken(callback);
    }

    // ---- the user's device record /USERS/{userid} -------------------------------------------

    /** The name the user's device is recorded under (maker and model). */
    public static String getUserKey() {
        return getDeviceName();
    }

    /** The device's maker and model, e.g. "Google Pixel 5". */
    public static String getDeviceName() {
        return e9.b_2.d0();
    }

    /** Writes a new user record at /USERS/{userID} from the user's fields. */
    public static void createUserNode(UserFB user) {
        getDatabase().getReference("/USERS/").child("" + user.userID).setValue(user.toMap());
    }

    /**
     * Records this device for the user: signs in to Firebase Auth (anonymously, once), then reads
     * /USERS/{userid} once; Dispatcher 17 updates the device fields of an existing record or
     * creates it. name, email and whether the user is a guest are written beside them.
     */
    public static void registerUser(Context context, String userId, String name, String email, String token, boolean guest) {
        if (userId == null || userId.trim().isEmpty()) {
            return;
        }
        final long id;
        try {
            id = Long.parseLong(userId.trim());
        } catch (NumberFormatException e) {
            Log.w(TAG, "Not a user id: " + userId);
            return;
        }
        final String deviceToken = token;
        getAuth().signInAnonymously().addOnCompleteListener(new OnCompleteListener<com.google.firebase.auth.AuthResult>() {
            @Override
            public void onComplete(Task<com.google.firebase.auth.AuthResult> task) {
                String uid = task.isSuccessful() ? task.getResult().getUser().getUid() : "";
                saveDeviceRecord(id, uid, deviceToken);
            }
        });
        Map<String, Object> profile = new HashMap<>();
        profile.put("name", name);
        profile.put("email", email);
        profile.put("guest", guest);
        getDatabase().getReference("/USERS/").child(userId.trim()).reference().updateChildren(profile);
    }

    public static void registerDeviceToken(Context context, String userId, String name, String email, String token, boolean guest) {
        registerUser(context, userId, name, email, token, guest);
    }

    /** Reads /USERS/{userId} once and lets Dispatcher 17 update or create the device record. */
    public static void saveDeviceRecord(long userId, String uid, String token) {
        UserFB user = new UserFB(getUserKey(), userId, "CLIENTE", token == null ? "-" : token, uid, DeviceInfo.describe());
        DatabaseNode reference = getDatabase().getReference("/USERS/").child("" + userId);
        reference.addRegistration(new ValueRegistration(reference.repo,
                new SingleValueListener(reference, new Dispatcher(17, user), 17), reference.getSpec()));
    }

    /**
     * The user's session after a login, registration or guest entry: the stored user id, the
     * device token and a Firebase Auth sign-in make the device record under /USERS/{userid}.
     */
    public static void registerSession(final Context context) {
        final String userId = PreferenceUtils.getString(context, "userid");
        final String name = PreferenceUtils.getString(context, "clientName");
        final String email = PreferenceUtils.getString(context, "clientEmail");
        final boolean guest = Boolean.TRUE.equals(PreferenceUtils.isGuestUser(context));
        requestDeviceToken(new ResultCallback() {
            @Override
            public void onResult(String token) {
                registerUser(context, userId, name, email, token, guest);
            }
        });
    }

    // ---- the user's last location /USERS/{userid}/location ----------------------------------

    /** Writes the user's current address (null: only the time) at /USERS/{userId}/location. */
    public static void saveAddress(String userId, AddressLocation address, String date) {
        if (userId == null || userId.trim().isEmpty()) {
            return;
        }
        Map<String, Object> location = new HashMap<>();
        location.put("address", address);
        location.put("date", date);
        getDatabase().getReference("/USERS/").child(userId.trim()).child("location").setValue(location);
    }

    public static void updateUserLocation(String userId, AddressLocation address, String date) {
        saveAddress(userId, address, date);
    }

    public static void updateUserLocation(String userId, AddressLocation address, Date date) {
        saveAddress(userId, address, DateUtils.DATE_TIME_FORMAT.format(date));
    }

    /** The same, for the user whose id is stored in preferences. */
    public static void saveLocation(SharedPreferences preferences, AddressLocation address, String date) {
        saveAddress(preferences.getString("userid", null), address, date);
    }

    public static void saveLocation(SharedPreferences preferences, AddressLocation address, Date date) {
        saveAddress(preferences.getString("userid", null), address, DateUtils.DATE_TIME_FORMAT.format(date));
    }

    // ---- chat state -------------------------------------------------------------------------

    private static String chatPath(String token, String serviceDetailId, String providerUserId) {
        return "/REQUEST_LOCATION/" + serviceDetailId + "/" + token + "/CHAT/" + providerUserId;
    }

    /**
     * The chat's read state: isRead on the chat node (the chat screen listens to it) and on the
     * service's entry in /USERS/{userId}/requestExecution (the executions list reads it).
     */
    public static void updateChatStatus(String token, String serviceDetailId, String userId, String providerUserId, boolean isRead) {
        Map<String, Object> update = new HashMap<>();
        update.put(chatPath(token, serviceDetailId, providerUserId) + "/isRead", isRead);
        update.put("/USERS/" + userId + "/requestExecution/" + serviceDetailId + "/isRead", isRead);
        getDatabase().getReference().reference().updateChildren(update);
    }

    /** Whether the client is in the chat (typing side): isActiveDevice/typedClient of the chat. */
    public static void updateChatAccess(String token, String serviceDetailId, String userId, String providerUserId, boolean active) {
        getDatabase().getReference(chatPath(token, serviceDetailId, providerUserId))
                .child("isActiveDevice").child("typedClient").setValue(active);
    }

    /** Reads the provider's record /USERS/{providerUserId} once (Dispatcher 15: chat title, token). */
    public static void loadChatData(String providerUserId, ChatProviderCallback callback) {
        DatabaseNode reference = getDatabase().getReference("/USERS/").child(providerUserId);
        reference.addRegistration(new ValueRegistration(reference.repo,
                new SingleValueListener(reference, new Dispatcher(15, callback), 15), reference.getSpec()));
    }

    // ---- Screen set-up (account, customer service and address screens) ---------------------

    /**
     * A fragment that adds its own toolbar menu asks the host screen to rebuild its options menu
     * (called right before setHasOptionsMenu(true)). No host does nothing.
     */
    public static void prepareActivity(android.app.Activity activity) {
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    /** Same as prepareActivity (customer service, suggestion). */
    public static void prepareScreen(android.app.Activity activity) {
        prepareActivity(activity);
    }

    /** Same as prepareActivity (my services: summary, requested, history, warranty). */
    public static void prepare(android.app.Activity activity) {
        prepareActivity(activity);
    }

    /** Same as prepareActivity (requested service detail). */
    public static void setupWindow(android.app.Activity activity) {
        prepareActivity(activity);
    }

    /** Same as prepareActivity (cancelled service detail). */
    public static void setDayNight(android.app.Activity activity) {
        prepareActivity(activity);
    }

    /** Same as prepareActivity (personal data). */
    public static void setupActivity(android.app.Activity activity) {
        prepareActivity(activity);
    }

    /** Same as prepareActivity (billing data). */
    public static void configure(android.app.Activity activity) {
        prepareActivity(activity);
    }

    /** Same as prepareActivity (addresses tab of the main screen). */
    public static void prepareMenu(android.app.Activity activity) {
        prepareActivity(activity);
    }

    // Library roles the merged dispatcher calls under this name (app/callbacks/Dispatcher):
    // Play services' Preconditions.checkNotEmpty and Kotlin's "until" range.

    /** The value, which must not be null or empty (else IllegalArgumentException with message). */
    public static String checkNotEmpty(String message, String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** first until end (end excluded). */
    public static ranges.IntSpan range(int first, int end) {
        return ranges.IntSpan.until(first, end);
    }

    // ---- call actions (browse screens) ------------------------------------------------------

    /**
     * Records that a call action (a call_to_action of the dashboard, subcategory or form reply)
     * was acted on: an analytics event call_to_action with its id, action, link and clicked flag.
     * The screens call it under several names, at the point where each acts on the action.
     */
    public static void logCallAction(Context context, app.model.login.CallAction callAction, String step) {
        if (context == null || callAction == null) {
            return;
        }
        android.os.Bundle params = new android.os.Bundle();
        params.putString("id", "" + callAction.id);
        params.putString("action", "" + callAction.action);
        params.putString("dynamic_link", "" + callAction.dynamicLink);
        params.putString("clicked", "" + callAction.isClicked);
        params.putString("step", step);
        analytics.AnalyticsActivity.logSceneEvent(context, "call_to_action", "call_to_action_scene", step, params);
    }

    /** NavigationActivity: a forced call action from a link, run once its delay passed. */
    public static void executeCallAction(android.app.Activity activity, app.model.login.CallAction callAction) {
        logCallAction(activity, callAction, "execute");
    }

    /** The dashboard's call action received (not yet acted on). */
    public static void registerCallAction(Context context, app.model.login.CallAction callAction) {
        logCallAction(context, callAction, "register");
    }

    /** A category opened while a call action was pending. */
    public static void openCallAction(Context context, app.model.login.CallAction callAction) {
        logCallAction(context, callAction, "open");
    }

    /** A subcategory or service opened while a call action was pending. */
    public static void applyCallAction(Context context, app.model.login.CallAction callAction) {
        logCallAction(context, callAction, "apply");
    }

    /** The subcategory screen's own call action received. */
    public static void processCallAction(Context context, app.model.login.CallAction callAction) {
        logCallAction(context, callAction, "process");
    }

    /** The request form's call action followed. */
    public static void handleCallAction(Context context, app.model.login.CallAction callAction) {
        logCallAction(context, callAction, "handle");
    }

    /** A list screen keeps the soft keyboard closed while it shows. */
    public static void configureActivity(android.app.Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /** Play services' Preconditions.checkNotNull: the value, or NullPointerException when null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /**
     * Runs release once the activity is destroyed, so that a static field can let it go.
     */
    public static void whenDestroyed(FragmentActivity activity, Runnable release) {
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                release.run();
            }
        });
    }
}
