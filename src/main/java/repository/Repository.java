package repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import params.QueryParams;
import spec.QuerySpec;

/**
 * The database a reference belongs to, over the Realtime Database stand-in: it turns a query spec
 * into the stand-in's query, on which registrations are attached and removed.
 */
public class Repository {
    public final FirebaseDatabase database;

    public Repository(FirebaseDatabase database) {
        this.database = database;
    }

    /** The stand-in query for spec: its path, then order, bounds and limit from its params. */
    public final Query query(QuerySpec spec) {
        Query query = database.getReference(spec.path);
        QueryParams p = spec.params;
        if (p == null) {
            return query;
        }
        if (p.index != null && !p.index.equals("priority")) {
            if (p.index.equals("key")) {
                query = query.orderByKey();
            } else if (p.index.equals("value")) {
                query = query.orderByValue();
            } else {
                query = query.orderByChild(p.index);
            }
        }
        if (p.startValue instanceof Number) {
            query = query.startAt(((Number) p.startValue).doubleValue());
        } else if (p.startValue != null) {
            query = query.startAt(p.startValue.toString());
        }
        if (p.endValue instanceof Number) {
            query = query.endAt(((Number) p.endValue).doubleValue());
        } else if (p.endValue != null) {
            query = query.endAt(p.endValue.toString());
        }
        if (p.hasLimit()) {
            query = p.viewFrom == 2 ? query.limitToLast(p.limit) : query.limitToFirst(p.limit);
        }
        return query;
    }
}
