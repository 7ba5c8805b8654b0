package database;

import com.google.firebase.database.DataSnapshot;

/**
 * The app's name for a Realtime Database snapshot (the list, banner and chat code reads it): the
 * stand-in's DataSnapshot as the listeners of this package receive it.
 */
public class ChildSnapshot extends DataSnapshot {

    public ChildSnapshot(DataSnapshot snapshot) {
        super(snapshot);
    }
}
