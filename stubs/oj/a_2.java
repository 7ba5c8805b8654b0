// Stand-in for a Stripe injectable argument (decompiled oj.a). The merged holder forwards it
// through its (Object, Parcelable, Object, int) constructor, so it is Parcelable.
package oj;

import android.os.Parcelable;

public interface a_2 extends Parcelable {
}
