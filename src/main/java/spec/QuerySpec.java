package spec;

import params.QueryParams;

/**
 * A query as the database keeps it apart from any reference object: the path it reads and its
 * params.
 */
public final class QuerySpec {
    public final String path;
    public final QueryParams params;

    public QuerySpec(String path, QueryParams params) {
        this.path = path;
        this.params = params;
    }
}
