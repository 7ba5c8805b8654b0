package database;

import params.QueryParams;
import repository.Repository;

/**
 * The name under which the executions list (ExecutionPasMsgActivity) holds a reference it listens
 * to; a DatabaseReference.
 */
public class DatabaseQuery extends DatabaseReference {

    public DatabaseQuery(Repository repo, String path, QueryParams params, boolean orderByCalled) {
        super(repo, path, params, orderByCalled);
    }
}
