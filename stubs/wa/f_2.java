// Stand-in for the Maps SDK's IBitmapDescriptorFactoryDelegate.
package wa;

import android.os.IInterface;

public interface f_2 extends IInterface {
}
