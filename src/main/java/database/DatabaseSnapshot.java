package database;

import com.google.firebase.database.DatabaseError;

/**
 * The app's name for a Realtime Database error as the listeners of this package receive it
 * (onCancelled): the stand-in's DatabaseError.
 */
public class DatabaseSnapshot extends DatabaseError {

    public DatabaseSnapshot(DatabaseError error) {
        super(error.code, error.message, error.details);
    }
}
