package database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * A value listener written against this package's names: the database hands it DataSnapshot and
 * DatabaseError, which reach the implementation as ChildSnapshot and DatabaseSnapshot.
 */
public interface ValueEventCallback extends ValueEventListener {

    void onDataChange(ChildSnapshot snapshot);

    void onCancelled(DatabaseSnapshot error);

    @Override
    default void onDataChange(DataSnapshot snapshot) {
        onDataChange(snapshot instanceof ChildSnapshot ? (ChildSnapshot) snapshot : new ChildSnapshot(snapshot));
    }

    @Override
    default void onCancelled(DatabaseError error) {
        onCancelled(error instanceof DatabaseSnapshot ? (DatabaseSnapshot) error : new DatabaseSnapshot(error));
    }
}
