// Stand-in for the datatransport runtime's Logging helper, as the CCT backend calls it.
package logging;

import android.util.Log;

public final class ListenableFutureAdapter {

    private ListenableFutureAdapter() {
    }

    public static String tag(String tag) {
        return "TRuntime." + tag;
    }

    public static void error(String tag, String message, Throwable throwable) {
        String fullTag = tag(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, throwable);
        }
    }

    public static void debug(Object argument, String tag, String format) {
        String fullTag = tag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, argument));
        }
    }
}
