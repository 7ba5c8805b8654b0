package database;

import com.google.firebase.database.FirebaseDatabase;

import params.QueryParams;

/**
 * The Realtime Database as the app's code opens it (getInstance(app)): the stand-in's one
 * in-memory tree, with references under the names of this package.
 */
public class Database {
    private static Database instance;

    public final pd.o_2 repo;

    protected Database(FirebaseDatabase database) {
        this.repo = new pd.o_2(database);
    }

    /** The database of app (bd.h_2, the FirebaseApp stand-in); one tree for the process. */
    public static synchronized Database getInstance(bd.h_2 app) {
        if (instance == null) {
            instance = new Database(FirebaseDatabase.getInstance(app));
        }
        return instance;
    }

    public final DatabaseNode getReference() {
        return getReference("");
    }

    public final DatabaseNode getReference(String path) {
        return new DatabaseNode(repo, repo.database.getReference(path).getPath(), new QueryParams(), false);
    }

    public final DatabaseNode getRootReference() {
        return getReference();
    }

    /** The reference at path from the root. */
    public final DatabaseNode getChild(String path) {
        return getReference(path);
    }
}
