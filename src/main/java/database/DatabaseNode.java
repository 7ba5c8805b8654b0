package database;

import params.QueryParams;
import repository.Repository;

/**
 * A plain reference (no order or limit) as child() and getReference() give it. It is also a
 * DatabaseQuery and a DatabaseReference, the other names callers hold it under.
 */
public class DatabaseNode extends DatabaseQuery {

    public DatabaseNode(Repository repo, String path, QueryParams params, boolean orderByCalled) {
        super(repo, path, params, orderByCalled);
    }
}
