/*
 * Forwards a stored set of arguments to e9.b_2.b each time the two-argument lambda J is invoked
 * with a composer. The lambda keeps the callbacks, modifier, style, colors, alignment and flag
 * ints it was built with, and is immutable after construction.
 */
package app.payment.compose;

public final class LabelContentLambda extends sl.l_2 implements rl.e_2 {
    public final rl.a_2 $onTap;
    public final rl.e_2 $content;
    public final t0.l_2 $modifier;
    public final rl.e_2 $trailingContent;
    public final rl.e_2 $supportingContent;
    public final y0.f0_2 $textStyle;
    public final long $backgroundColor;
    public final long $textAlignment;
    public final h2.t_2 $contentColor;
    public final int $changed;
    public final int $defaultFlags;

    public LabelContentLambda(rl.a_2 onTap, rl.e_2 content, t0.l_2 modifier, rl.e_2 trailingContent, rl.e_2 supportingContent, y0.f0_2 textStyle,
            long backgroundColor, long textAlignment, h2.t_2 contentColor, int changed, int defaultFlags) {
        super(2);
        this.$onTap = onTap;
        this.$content = content;
        this.$modifier = modifier;
        this.$trailingContent = trailingContent;
        this.$supportingContent = supportingContent;
        this.$textStyle = textStyle;
        this.$backgroundColor = backgroundColor;
        this.$textAlignment = textAlignment;
        this.$contentColor = contentColor;
        this.$changed = changed;
        this.$defaultFlags = defaultFlags;
    }

    @Override // rl.e_2
    public final Object J(Object composerArg, Object changedArg) {
        i0.i_2 composer = (i0.i_2) composerArg;
        ((Number) changedArg).intValue();
        // The changedArg passed to J is unboxed and then discarded. The call instead uses the
        // stored $changed with bit 0 set, run through qa.g_2.D, and the stored $defaultFlags as
        // given.
        e9.b_2.b(
                this.$onTap,
                this.$content,
                this.$modifier,
                this.$trailingContent,
                this.$supportingContent,
                this.$textStyle,
                this.$backgroundColor,
                this.$textAlignment,
                this.$contentColor,
                composer,
                qa.g_2.D(this.$changed | 1),
                this.$defaultFlags);
        return gl.w_2.a;
    }
}
