package app.logging;

import android.util.Log;
import android.widget.TextView;

/**
 * Error logging to the device log, plus the small text checks and string builders the screens
 * use next to it.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    /**
     * Logs the error under the tag: the text already in the builder followed by the error's
     * message. Returns the full line.
     */
    public static String logError(Throwable error, StringBuilder text, String tag) {
        String line = text.append(error == null ? "null" : String.valueOf(error.getMessage())).toString();
        Log.e(tag, line, error);
        return line;
    }

    /** Library role (app/dispatch/CallbackDispatcher submitTask): logs a value as is. */
    public static void log(Object value) {
        android.util.Log.e("ErrorLogger", String.valueOf(value));
    }

    public static String log(Throwable error, StringBuilder text, String tag) {
        return logError(error, text, tag);
    }

    public static String logException(Throwable error, StringBuilder text, String tag) {
        return logError(error, text, tag);
    }

    // True when the field's text is exactly the given text.
    public static boolean textEquals(TextView field, String text) {
        return field.getText().toString().equals(text);
    }

    public static boolean matchesText(TextView field, String text) {
        return textEquals(field, text);
    }

    public static boolean hasValue(TextView field, String text) {
        return textEquals(field, text);
    }

    // True when the field's text ends with the given text.
    public static boolean endsWith(TextView field, String text) {
        return field.getText().toString().endsWith(text);
    }

    // A builder holding the parts one after another, for the caller to go on appending.
    public static StringBuilder concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder startBuilder(Object... parts) {
        return concat(parts);
    }

    // One step of a hash code: (hash so far + the text's hash) times the factor.
    public static int combine(String text, int hash, int factor) {
        return (hash + (text == null ? 0 : text.hashCode())) * factor;
    }
}
