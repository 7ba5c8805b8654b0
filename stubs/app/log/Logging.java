// Stand-in for the datatransport runtime's Logging helper.
package app.log;

import android.util.Log;

public final class Logging {

    private Logging() {
    }

    public static String getTag(String tag) {
        // The library cuts tags to 23 characters below API 26; this stub never shortens them.
        return "TRuntime." + tag;
    }

    public static void warn(Object argument, String tag, String format) {
        String fullTag = getTag(tag);
        if (Log.isLoggable(fullTag, Log.WARN)) {
            Log.w(fullTag, String.format(format.replace("%n", "%s"), argument));
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        String fullTag = getTag(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, throwable);
        }
    }

    public static void debug(Object argument, String tag, String format) {
        String fullTag = getTag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, argument));
        }
    }
}
