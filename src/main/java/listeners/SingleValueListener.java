package listeners;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import database.DatabaseReference;

/**
 * Reads a value once (the real SDK's single-value event): on the first event it detaches itself
 * from the reference, then hands the event to the handler. kind is the id the caller builds it
 * with (17: the user record at login).
 */
public class SingleValueListener implements ValueEventListener {
    public final DatabaseReference reference;
    public final ValueEventListener handler;
    public final int kind;

    public SingleValueListener(DatabaseReference reference, ValueEventListener handler, int kind) {
        this.reference = reference;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        reference.removeEventListener(this);
        handler.onDataChange(snapshot);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        reference.removeEventListener(this);
        handler.onCancelled(error);
    }
}
