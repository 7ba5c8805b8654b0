package kd;

import com.google.firebase.database.ValueEventListener;

import i0.y0_2;
import params.QueryParams;
import pd.o_2;

/**
 * Short name of the Realtime Database's DatabaseReference as the configuration code and
 * NavigationActivity use it: n(child), d(listener) adds a value listener, l(listener) removes it,
 * i() follows a write or a new listener (see DatabaseReference.sync()).
 */
public class f_2 extends y0_2 {

    public f_2(o_2 repo, String path, QueryParams params, boolean orderByCalled) {
        super(repo, path, params, orderByCalled);
    }

    public final f_2 n(String childPath) {
        return new f_2(C, child(childPath).path, new QueryParams(), false);
    }

    public final ValueEventListener d(ValueEventListener listener) {
        return addValueEventListener(listener);
    }

    public final void l(ValueEventListener listener) {
        removeEventListener(listener);
    }

    public final void i() {
        sync();
    }
}
