// Stand-in for Play services' IObjectWrapper: a binder that carries a local object.
package pa;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
