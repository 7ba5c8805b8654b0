package startup;

import android.content.Context;

import session.SessionHelper;

/**
 * The guest entry's name for the post-login step (see session.SessionHelper): the guest user is
 * saved, then signed in and its device recorded like any other.
 */
public final class StartupHelper {

    private StartupHelper() {
    }

    public static void initialize(Context context) {
        SessionHelper.onLogin(context);
    }
}
