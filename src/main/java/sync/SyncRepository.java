package sync;

import com.google.firebase.database.FirebaseDatabase;

import repository.Repository;

/**
 * The database as the list code (observable.ObservableListBase) names it; the same repository.
 */
public class SyncRepository extends Repository {

    public SyncRepository(FirebaseDatabase database) {
        super(database);
    }
}
