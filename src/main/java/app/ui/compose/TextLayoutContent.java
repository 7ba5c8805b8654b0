/*
 * Captures the eleven arguments of one text-field call plus three int masks. Each time J runs with
 * a composer, it calls w8.h_2.f with them in constructor order.
 */
package app.ui.compose;

import d0.z0_2;

import gl.w_2;

import app.lambdas.h0_2;
import app.lambdas.t0_2;

public final class TextLayoutContent extends sl.l_2 implements rl.e_2 {
    public final h0_2 $text;
    public final t0.l_2 $modifier;
    public final rl.c_2 $onValueChange;
    public final boolean $enabled;
    public final boolean $isError;
    public final z0_2 $textStyle;
    public final rl.e_2 $label;
    public final t0_2 $visualTransformation;
    public final rl.e_2 $leadingIcon;
    public final rl.e_2 $trailingIcon;
    public final rl.e_2 $placeholder;
    /**
     * Of the two change masks, only the first is ORed with 1 before qa.g_2.D. The second passes
     * through qa.g_2.D as stored, and the default mask is passed on untouched.
     */
    public final int $changed;
    public final int $changed1;
    public final int $$default;

    public TextLayoutContent(h0_2 text, t0.l_2 modifier, rl.c_2 onValueChange, boolean enabled, boolean isError, z0_2 textStyle,
            rl.e_2 label, t0_2 visualTransformation, rl.e_2 leadingIcon, rl.e_2 trailingIcon, rl.e_2 placeholder,
            int changed, int changed1, int defaultMask) {
        super(2);
        this.$text = text;
        this.$modifier = modifier;
        this.$onValueChange = onValueChange;
        this.$enabled = enabled;
        this.$isError = isError;
        this.$textStyle = textStyle;
        this.$label = label;
        this.$visualTransformation = visualTransformation;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$placeholder = placeholder;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$$default = defaultMask;
    }

    @Override
    public final Object J(Object obj, Object obj2) {
        i0.i_2 composer = (i0.i_2) obj;
        ((Number) obj2).intValue();
        // Argument order must match the callee: text, modifier, onValueChange, enabled, isError,
        // textStyle, label, visual transformation, then leading icon, trailing icon and
        // placeholder content, followed by the composer and the three masks.
        w8.h_2.f(this.$text, this.$modifier, this.$onValueChange, this.$enabled, this.$isError, this.$textStyle, this.$label, this.$visualTransformation, this.$leadingIcon, this.$trailingIcon, this.$placeholder, composer, qa.g_2.D(this.$changed | 1), qa.g_2.D(this.$changed1), this.$$default);
        return w_2.a;
    }
}
