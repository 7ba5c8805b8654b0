package i0;

import database.DatabaseReference;
import params.QueryParams;
import pd.o_2;
import repository.ValueRegistration;
import spec.QuerySpec;

/**
 * Short name of a Realtime Database query (the real SDK's Query) as NavigationActivity holds the
 * user record reference: C its repository, h() its spec, c(..) attaches a registration.
 */
public class y0_2 extends DatabaseReference {
    public final o_2 C;

    public y0_2(o_2 repo, String path, QueryParams params, boolean orderByCalled) {
        super(repo, path, params, orderByCalled);
        this.C = repo;
    }

    public final QuerySpec h() {
        return getSpec();
    }

    public final void c(ValueRegistration registration) {
        addRegistration(registration);
    }
}
