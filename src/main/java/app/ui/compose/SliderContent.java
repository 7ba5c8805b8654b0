/*
 * Stored-argument callback. Each time J runs, it calls l4_2.q again with the loader flag, max
 * value, enabled flag and swipe action. The changed mask is ORed with 1 and passed through
 * qa.g_2.D, while the default mask is passed unchanged. The constructor takes showLoader before
 * maxValue, which is not the order the fields are declared in.
 */
package app.ui.compose;

import com.google.android.gms.internal.measurement.l4_2;

import gl.w_2;

public final class SliderContent extends sl.l_2 implements rl.e_2 {
    public final float $maxValue;
    public final boolean $enabled;
    public final boolean $showLoader;
    public final rl.a_2 $onSwiped;
    public final int $$changed;
    public final int $$default;

    public SliderContent(boolean showLoader, float maxValue, boolean enabled, rl.a_2 onSwiped, int changed, int defaultMask) {
        super(2);
        this.$showLoader = showLoader;
        this.$maxValue = maxValue;
        this.$enabled = enabled;
        this.$onSwiped = onSwiped;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object J(Object obj, Object obj2) {
        i0.i_2 composer = (i0.i_2) obj;
        ((Number) obj2).intValue();
        l4_2.q(this.$showLoader, this.$maxValue, this.$enabled, this.$onSwiped, composer, qa.g_2.D(this.$$changed | 1), this.$$default);
        return w_2.a;
    }
}
