// Stand-in for AndroidX's ActivityResult (decompiled a): A resultCode, B data.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {

    public int A;
    public Intent B;
}
