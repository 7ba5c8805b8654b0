package session;

import android.content.Context;

import app.util.ActivityUtils;

/**
 * What follows a login (code login, registration) once the user is saved in preferences: a
 * Firebase Auth sign-in and the device record under /USERS/{userid} with the push token.
 */
public final class SessionHelper {

    private SessionHelper() {
    }

    public static void onLogin(Context context) {
        ActivityUtils.registerSession(context);
    }
}
