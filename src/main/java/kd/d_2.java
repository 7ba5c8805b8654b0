package kd;

import com.google.firebase.database.DatabaseError;

/**
 * Short name of the Realtime Database's DatabaseError as the configuration code reads it: b the
 * message.
 */
public class d_2 extends DatabaseError {
    public final String b;
    /** The error code (a), as the transaction completion reads it. */
    public final int a;

    private d_2(int code, String message, String details) {
        super(code, message, details);
        this.b = message;
        this.a = code;
    }

    public d_2(DatabaseError error) {
        this(error.code, error.message, error.details);
    }

    /** An error with this message and details (the real SDK's fromStatus). */
    public static d_2 a(String message, String details) {
        return new d_2(UNKNOWN_ERROR, message, details);
    }
}
