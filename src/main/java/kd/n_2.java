package kd;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Short name of the Realtime Database's ValueEventListener as the configuration code writes it:
 * events arrive as c_2 and d_2.
 */
public interface n_2 extends ValueEventListener {

    void onDataChange(c_2 snapshot);

    void onCancelled(d_2 error);

    @Override
    default void onDataChange(DataSnapshot snapshot) {
        onDataChange(snapshot instanceof c_2 ? (c_2) snapshot : new c_2(snapshot));
    }

    @Override
    default void onCancelled(DatabaseError error) {
        onCancelled(error instanceof d_2 ? (d_2) error : new d_2(error));
    }
}
