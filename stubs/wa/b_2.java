// Stand-in for the Maps SDK's IMarkerDelegate: the binder interface of an added marker.
package wa;

import android.os.IInterface;

public interface b_2 extends IInterface {
}
