// Stand-in for Material's StateListAnimator end listener (decompiled appcompat.widget.d, a merged
// listener class): remembers the animator that last ended for the holder it serves.
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class d_2 extends AnimatorListenerAdapter {

    public final int kind;
    public final Object owner;
    public Animator lastEnded;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        lastEnded = animation;
    }
}
