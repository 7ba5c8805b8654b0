/*
 * Holds the arguments of one styled-text call and replays them through sl.k_2.h each time J runs
 * with a composer. The changed mask is ORed with 1 and passed through qa.g_2.D, while the default
 * mask goes through as stored. Arguments keep constructor order: text, click handler, style,
 * modifier, styles map, then the two int colours.
 */
package app.ui.compose;

import gl.w_2;

import java.util.Map;

import t1.a0_2;

import text.TextResource;

public final class StyledTextContent extends sl.l_2 implements rl.e_2 {
    public final TextResource $text;
    public final rl.c_2 $onClick;
    public final a0_2 $textStyle;
    public final t0.l_2 $modifier;
    /**
     * Raw Map, so entries of any type compile. It is handed to sl.k_2.h unchanged.
     */
    public final Map $styles;
    public final int $textColor;
    public final int $textColor1;
    public final int $$changed;
    public final int $$default;

    public StyledTextContent(TextResource text, rl.c_2 onClick, a0_2 textStyle, t0.l_2 modifier, Map styles, int textColor, int textColor1, int changed, int defaultMask) {
        super(2);
        this.$text = text;
        this.$onClick = onClick;
        this.$textStyle = textStyle;
        this.$modifier = modifier;
        this.$styles = styles;
        this.$textColor = textColor;
        this.$textColor1 = textColor1;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object J(Object obj, Object obj2) {
        i0.i_2 composer = (i0.i_2) obj;
        ((Number) obj2).intValue();
        sl.k_2.h(this.$text, this.$onClick, this.$textStyle, this.$modifier, this.$styles, this.$textColor, this.$textColor1, composer, qa.g_2.D(this.$$changed | 1), this.$$default);
        return w_2.a;
    }
}
