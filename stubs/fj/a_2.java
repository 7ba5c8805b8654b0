// Stand-in for Stripe's BottomSheetController (decompiled fj.a): a the behavior, b the dismiss flow.
package fj;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class a_2 {

    public BottomSheetBehavior a;
    public Emitter b;

    public interface Emitter {

        boolean e(Object value);
    }
}
