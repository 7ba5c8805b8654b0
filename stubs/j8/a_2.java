// Stand-in for Material's StateListAnimator.Tuple (decompiled j8.a): a state set and its animator.
package j8;

import android.animation.ValueAnimator;

public class a_2 {

    public final int[] a;
    public final ValueAnimator b;

    public a_2(int[] a, ValueAnimator b) {
        this.a = a;
        this.b = b;
    }
}
