// Stand-in for Firebase Realtime Database's DatabaseError: why a listener was cancelled (the
// in-memory tree itself never cancels one; errors come from conversions or from a test).
package com.google.firebase.database;

/**
 * Error codes and messages for cancelled listeners; this stub defines only three codes and
 * fromException gives UNKNOWN_ERROR, where the real class has many more codes and reports
 * USER_CODE_EXCEPTION.
 */
public class DatabaseError {
    public static final int DISCONNECTED = -4;
    public static final int PERMISSION_DENIED = -3;
    public static final int UNKNOWN_ERROR = -999;

    public final int code;
    public final String message;
    public final String details;

    protected DatabaseError(int code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details == null ? "" : details;
    }

    public static DatabaseError fromCode(int code) {
        String message;
        switch (code) {
            case DISCONNECTED:
                message = "The operation had to be aborted due to a network disconnect.";
                break;
            case PERMISSION_DENIED:
                message = "Permission denied";
                break;
            default:
                message = "An unknown error occurred";
                break;
        }
        return new DatabaseError(code, message, null);
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(UNKNOWN_ERROR, "Unknown error: " + e.getMessage(), e.toString());
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
