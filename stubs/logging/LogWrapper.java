// Stand-in for Firebase Realtime Database's LogWrapper.
package logging;

import android.util.Log;

public class LogWrapper {

    public final String component;

    public LogWrapper(String component) {
        this.component = component;
    }

    public void debug(String message, Throwable throwable, Object... args) {
        // Checks Android's level for the fixed tag RepoOperation, not the component, unlike
        // Firebase, which checks its configured logger's level.
        if (Log.isLoggable("RepoOperation", Log.DEBUG)) {
            Log.d(component, args.length == 0 ? message : String.format(message, args), throwable);
        }
    }
}
