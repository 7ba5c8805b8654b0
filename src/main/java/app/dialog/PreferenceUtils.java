package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldazo.app.Model.User.ClientModel;
import com.taldazo.app.Model.User.UserModel;

/**
 * The app's SharedPreferences access. Three files: "aorapreferences" (the session and the
 * cached user data), "fragmentPreference" (which screen the main shell opens) and
 * "mapPreference" (the request being put together: day, turn, address). Callers use several
 * names for the same read or write; all of them are here.
 */
public final class PreferenceUtils {

    public static final String MAIN_FILE = "aorapreferences";
    public static final String FRAGMENT_FILE = "fragmentPreference";
    public static final String MAP_FILE = "mapPreference";

    // Key of the guest flag that saveUser writes (true while the session is a guest one).
    public static final String GUEST_KEY = "invitado";

    private PreferenceUtils() {
    }

    public static SharedPreferences main(Context context) {
        return context.getSharedPreferences(MAIN_FILE, Context.MODE_PRIVATE);
    }

    // Reads: a string from the main file, null when it was never written.
    public static String getString(Context context, String key) {
        return main(context).getString(key, null);
    }

    public static String getPreference(Context context, String key) {
        return getString(context, key);
    }

    public static String get(Context context, String key) {
        return getString(context, key);
    }

    public static String getValue(Context context, String key) {
        return getString(context, key);
    }

    public static String readString(Context context, String key) {
        return getString(context, key);
    }

    // Writes: a string into whichever file the caller opened.
    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void put(SharedPreferences preferences, String key, String value) {
        putString(preferences, key, value);
    }

    public static void putPreference(SharedPreferences preferences, String key, String value) {
        putString(preferences, key, value);
    }

    public static void savePreference(SharedPreferences preferences, String key, String value) {
        putString(preferences, key, value);
    }

    public static void saveString(SharedPreferences preferences, String key, String value) {
        putString(preferences, key, value);
    }

    public static void remove(Context context, String file, String key) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    // Clearing: a whole file by name, or the file the caller holds.
    public static void clear(Context context, String file) {
        clearPreferences(context.getSharedPreferences(file, Context.MODE_PRIVATE));
    }

    public static void clearPreference(Context context, String file) {
        clear(context, file);
    }

    public static void clearPreferences(Context context, String file) {
        clear(context, file);
    }

    public static void clearPreferences(SharedPreferences preferences) {
        preferences.edit().clear().apply();
    }

    public static void resetPreferences(SharedPreferences preferences) {
        clearPreferences(preferences);
    }

    /**
     * Saves the logged-in user (guest or registered) into the given file, normally
     * "aorapreferences": ids, names, e-mail, photo, phone, session token and the guest flag.
     * A value the user lacks is removed rather than left from an earlier session.
     */
    public static void saveUser(SharedPreferences preferences, UserModel user) {
        SharedPreferences.Editor editor = preferences.edit();
        ClientModel client = user.getClient();
        putOrRemove(editor, "userid", user.getId() == null ? null : String.valueOf(user.getId()));
        putOrRemove(editor, "clientid", client == null || client.getId() == null ? null : String.valueOf(client.getId()));
        putOrRemove(editor, "clientName", client == null ? null : client.getFirstname());
        putOrRemove(editor, "clientLastName", client == null ? null : client.getLastname());
        String email = client != null && client.getEmail() != null ? client.getEmail() : user.getUsername();
        putOrRemove(editor, "clientEmail", email);
        String photo = user.getPhoto() != null ? user.getPhoto() : (client == null ? null : client.getPhoto());
        putOrRemove(editor, "clientPhoto", photo);
        putOrRemove(editor, "phone", user.getPhone());
        putOrRemove(editor, "token", user.getToken());
        editor.putBoolean(GUEST_KEY, user.getInvitado());
        editor.apply();
    }

    private static void putOrRemove(SharedPreferences.Editor editor, String key, String value) {
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
    }

    /**
     * The guest flag saveUser wrote: TRUE for a guest session, FALSE for a registered user,
     * null when no user was saved. Callers read it under several names.
     */
    public static Boolean getGuest(Context context) {
        SharedPreferences preferences = main(context);
        if (!preferences.contains(GUEST_KEY)) {
            return null;
        }
        return preferences.getBoolean(GUEST_KEY, false);
    }

    public static Boolean isGuestUser(Context context) {
        return getGuest(context);
    }

    public static Boolean getUserSessionFlag(Context context) {
        return getGuest(context);
    }

    public static Boolean getSessionFlag(Context context) {
        return getGuest(context);
    }
}
