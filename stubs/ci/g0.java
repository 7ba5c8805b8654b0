// Stand-in for a Stripe injectable argument (decompiled ci.g0). The merged holder forwards it
// through its (Object, Parcelable, Object, int) constructor, so it is Parcelable.
package ci;

import android.os.Parcelable;

public interface g0 extends Parcelable {
}
