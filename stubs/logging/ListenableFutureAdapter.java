// Stand-in for the datatransport runtime's Logging helper, as the CCT backend calls it: the same
// helper as app.log.Logging (which does the logging), under this name.
package logging;

import app.log.Logging;

public final class ListenableFutureAdapter {

    private ListenableFutureAdapter() {
    }

    public static String tag(String tag) {
        return Logging.getTag(tag);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Logging.error(tag, message, throwable);
    }

    public static void debug(Object argument, String tag, String format) {
        Logging.debug(argument, tag, format);
    }
}
