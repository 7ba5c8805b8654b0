package app.session;

import android.content.Context;

import session.SessionHelper;

/**
 * The registration screen's name for the post-login step (see session.SessionHelper).
 */
public final class SessionManager {

    private SessionManager() {
    }

    public static void saveSession(Context context) {
        SessionHelper.onLogin(context);
    }
}
