package kd;

import com.google.firebase.database.FirebaseDatabase;

import database.Database;
import params.QueryParams;

/**
 * Short name of the Realtime Database's FirebaseDatabase as the configuration code and
 * NavigationActivity open it: a(app) the database of app, b() the root, c(path) a reference.
 */
public class h_2 extends Database {
    private static h_2 instance;

    protected h_2(FirebaseDatabase database) {
        super(database);
    }

    public static synchronized h_2 a(bd.h_2 app) {
        if (instance == null) {
            instance = new h_2(FirebaseDatabase.getInstance(app));
        }
        return instance;
    }

    public final f_2 b() {
        return c("");
    }

    public final f_2 c(String path) {
        return new f_2(repo, getReference(path).path, new QueryParams(), false);
    }
}
