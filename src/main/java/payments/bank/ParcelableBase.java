/*
 * An empty abstract base that makes subclasses Android Parcelable.
 */
package payments.bank;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
}
