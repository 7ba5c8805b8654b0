package pd;

import android.util.Log;

import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

import sync.SyncRepository;

/**
 * Short name of the database repository (the real SDK's Repo) as NavigationActivity's user-record
 * read casts it; every reference's repository is one of these.
 */
public class o_2 extends SyncRepository {

    public o_2(FirebaseDatabase database) {
        super(database);
    }

    // Transaction-completion role (app/util/AppStateHolder kind 15): f is the sync tree, h the
    // context whose handler runs the callbacks; c logs a failed operation, j posts events, m reruns
    // transactions over the tree, i raises events, k aborts the transactions at a path.
    public sd.k_2 f = new sd.k_2();
    public e_2 h;
    public final List<Object> postedEvents = new ArrayList<>();
    public final List<Object> rerun = new ArrayList<>();
    public final List<h_2> aborted = new ArrayList<>();

    public static void c(o_2 repo, String operation, h_2 path, Object error) {
        if (error != null) {
            Log.w("RepoOperation", operation + " at " + path + " failed: " + error);
        }
    }

    public final void j(Object events) {
        postedEvents.add(events);
    }

    public final void m(Object tree) {
        rerun.add(tree);
    }

    public final void i(List events) {
        postedEvents.addAll(events);
    }

    public final void k(h_2 path) {
        aborted.add(path);
    }
}
