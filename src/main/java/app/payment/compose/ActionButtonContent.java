/*
 * Builds the inner content of a button for one call of a six-argument lambda. It unboxes progress,
 * two packed colors, an alpha and a change mask, then folds into that mask what the composer
 * reports about each argument. Unless the composer allows skipping, it wraps the optional leading,
 * trailing, start and end slots as composable lambdas. It also remembers a semantics block keyed
 * on enabled and a description, and picks icon tints from the colors object. Everything is then
 * handed to SimpleButtonContent or OutlinedButtonContent, chosen by the ordinal of mode. The Y and
 * r(false) calls bracket groups and must stay paired on every branch.
 */
package app.payment.compose;

public final class ActionButtonContent extends sl.l_2 implements rl.i_2 {
    public final rl.e_2 $content;
    public final rl.e_2 $endIcon;
    public final boolean $enabled;
    public final v.l_2 $interactionSource;
    public final boolean $isChecked;
    public final boolean $loading;
    public final ButtonKind $mode;
    public final rl.e_2 $onAction;
    public final rl.e_2 $startIcon;
    public final boolean $target;
    public final rl.e_2 $trailingContent;
    public final int $variant;
    public final ButtonColors $colors;
    public final w.r0_2 $shape;
    public final String $text;
    public final rl.e_2 $leadingContent;
    public final int $elevationOffset;

    public ActionButtonContent(rl.e_2 leadingContent, rl.e_2 trailingContent, String text, boolean enabled, int variant,
            ButtonColors colors, boolean target, v.l_2 interactionSource, int elevationOffset, rl.e_2 startIcon,
            rl.e_2 endIcon, ButtonKind mode, rl.e_2 onAction, boolean loading, w.r0_2 shape,
            boolean isChecked, rl.e_2 content) {
        super(6);
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$text = text;
        this.$enabled = enabled;
        this.$variant = variant;
        this.$colors = colors;
        this.$target = target;
        this.$interactionSource = interactionSource;
        this.$elevationOffset = elevationOffset;
        this.$startIcon = startIcon;
        this.$endIcon = endIcon;
        this.$mode = mode;
        this.$onAction = onAction;
        this.$loading = loading;
        this.$shape = shape;
        this.$isChecked = isChecked;
        this.$content = content;
    }

    @Override // rl.i_2
    public final Object y(Object progressArg, Object textColorArg, Object contentColorArg, Object alphaArg, Object composerArg, Object changedArg) {
        float progress = ((Number) progressArg).floatValue();
        long textColor = ((y0.r_2) textColorArg).a;
        long contentColor = ((y0.r_2) contentColorArg).a;
        float trailingAlpha = ((Number) alphaArg).floatValue();
        i0.i_2 composer = (i0.i_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // flags starts as changed and gains two bits for each argument whose slot in changed is
        // zero: 4 or 2 from composer.b(progress), 32 or 16 from d(textColor), 256 or 128 from
        // d(contentColor), 2048 or 1024 from b(trailingAlpha). With changed = 0 and only
        // b(progress) true, flags = 4|16|128|1024 = 1172.
        int flags = changed;
        if ((changed & 14) == 0) {
            flags = (((i0.x_2) composer).b(progress) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            flags |= ((i0.x_2) composer).d(textColor) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= ((i0.x_2) composer).d(contentColor) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            flags |= ((i0.x_2) composer).b(trailingAlpha) ? 2048 : 1024;
        }
        // Content is built unless the masked flags equal 9362 and composer.y() is true. With
        // changed = 8192 and all four queries false, flags = 8192|2|16|128|1024 = 9362, and 46811
        // & 9362 = 9362, so only S() runs. With the 1172 example, 46811 & 1172 = 1168, so content
        // is built.
        if ((46811 & flags) == 9362 && ((i0.x_2) composer).y()) {
            ((i0.x_2) composer).S();
        } else {
            // The leading slot exists only when leadingContent is non-null, and its lambda
            // captures progress, both colors, flags and isChecked.
            p0.c_2 leading = this.$leadingContent != null ? g1.c_2.r(composer, 362863774, new LeadingContentLambda(progress, contentColor, this.$leadingContent, flags, this.$isChecked, textColor)) : null;
            // The trailing slot is built only when trailingContent is non-null and text is empty.
            // With text "Pay", trailing stays null even if trailingContent is set.
            p0.c_2 trailing = (this.$trailingContent == null || !(this.$text.length() == 0)) ? null : g1.c_2.r(composer, 1120552650, new TrailingContentLambda(trailingAlpha, this.$colors, this.$target, this.$elevationOffset, this.$variant, this.$trailingContent));
            String description = e9.b_2.m0(3, composer);
            ((i0.x_2) composer).Y(511388516);
            // Both keys are passed to e and the results are combined with |, so each e call runs
            // without short-circuiting. The block is rebuilt and stored through l0 when either key
            // changed or the slot still holds the r8.g_2.D sentinel.
            boolean keysChanged = ((i0.x_2) composer).e(Boolean.valueOf(this.$enabled)) | ((i0.x_2) composer).e(description);
            Object semanticsBlock = ((i0.x_2) composer).B();
            he.d_2 empty = r8.g_2.D;
            if (keysChanged || semanticsBlock == empty) {
                semanticsBlock = new t.x_2(this.$enabled, description, 4);
                ((i0.x_2) composer).l0(semanticsBlock);
            }
            ((i0.x_2) composer).r(false);
            t0.l_2 modifier = gn.s_2.G(t0.i_2.A, false, (rl.c_2) semanticsBlock);
            i0.s2_2 iconColorState;
            // The TextButtonColors branch opens two groups and closes one inside. The other branch
            // opens one. The shared r(false) after the if closes the remaining group on either
            // path.
            if (this.$colors instanceof TextButtonColors) {
                ((i0.x_2) composer).Y(-1083197894);
                ((i0.x_2) composer).Y(1279189910);
                iconColorState = ((TextButtonColors) this.$colors).e(this.$target, this.$enabled, composer);
                ((i0.x_2) composer).r(false);
            } else {
                ((i0.x_2) composer).Y(-1083197798);
                iconColorState = this.$colors.e(this.$target, this.$enabled, composer);
            }
            long iconColor = ((y0.r_2) iconColorState.getValue()).a;
            ((i0.x_2) composer).r(false);
            p0.c_2 startIcon = this.$startIcon != null ? g1.c_2.r(composer, 1505327088, new TintedContentLambda(iconColor, this.$startIcon, 0)) : null;
            i0.s2_2 endColorState;
            if (this.$colors instanceof TextButtonColors) {
                ((i0.x_2) composer).Y(-1083197452);
                TextButtonColors textButtonColors = (TextButtonColors) this.$colors;
                // Only the bits kept by 896 survive the shift by 6, because the 14-mask and
                // 112-mask parts fall below bit 6. The argument therefore equals (variant >> 3) &
                // 14. For variant = 48: 384 & 896 = 384, 384 >> 6 = 6, 6 & 14 = 6.
                int shiftedVariant = this.$variant << 3;
                ((i0.x_2) composer).Y(79259602);
                i0.s2_2 focusedState = d0.i1_2.v(this.$interactionSource, (i0.x_2) composer,
                        (((this.$elevationOffset >> 27) & 14) | (shiftedVariant & 112) | (shiftedVariant & 896)) >> 6 & 14);
                // When target is false the color is n. When target and enabled are both true it is
                // o. When target is true and enabled is false, it is m if focusedState holds true,
                // otherwise l.
                long color = !this.$target ? textButtonColors.n
                        : this.$enabled ? textButtonColors.o
                        : ((Boolean) focusedState.getValue()).booleanValue() ? textButtonColors.m : textButtonColors.l;
                endColorState = qa.g_2.z(new y0.r_2(color), (i0.x_2) composer);
                ((i0.x_2) composer).r(false);
            } else {
                ((i0.x_2) composer).Y(-1083197355);
                endColorState = this.$colors.a(this.$target, this.$enabled, composer);
            }
            long endColor = ((y0.r_2) endColorState.getValue()).a;
            ((i0.x_2) composer).r(false);
            p0.c_2 endIcon = this.$endIcon != null ? g1.c_2.r(composer, -1894727196, new TintedContentLambda(endColor, this.$endIcon, 1)) : null;
            // Ordinal 0 draws SimpleButtonContent and ordinal 1 draws OutlinedButtonContent. Any
            // other ordinal only opens and closes an empty group, so nothing is drawn.
            switch (this.$mode.ordinal()) {
                case 0:
                    ((i0.x_2) composer).Y(-1083197019);
                    // The packed int moves flags bits 1 to 3 into bits 22 to 24 ((flags << 21) &
                    // 29360128). It also moves elevationOffset bits 25 to 27 and 7 to 9 into bits
                    // 19 to 21 and 4 to 6, and variant bits 7 to 9 into bits 25 to 27.
                    SimpleButtonContent.b(modifier, this.$onAction, leading, trailing, startIcon, endIcon,
                            this.$loading, progress, this.$shape, composer,
                            ((this.$elevationOffset >> 6) & 3670016) | ((this.$elevationOffset >> 3) & 112)
                                    | ((flags << 21) & 29360128) | ((this.$variant << 18) & 234881024));
                    ((i0.x_2) composer).r(false);
                    break;
                case 1:
                    Object cachedSize = s.j_2.c((i0.x_2) composer, -1083196463, -492369756);
                    // The size state is created once from x0.f_2.b and stored. Later calls find it
                    // in the slot, so the same sizeState object is reused.
                    if (cachedSize == empty) {
                        cachedSize = qa.g_2.t(new x0.f_2(x0.f_2.b));
                        ((i0.x_2) composer).l0(cachedSize);
                    }
                    ((i0.x_2) composer).r(false);
                    i0.d1_2 sizeState = (i0.d1_2) cachedSize;
                    p0.c_2 outlineContent = g1.c_2.r(composer, 139886979, new t.s_2(sizeState, this.$shape, this.$content, this.$variant));
                    ((i0.x_2) composer).Y(511388516);
                    // The onSizeChanged callback is recreated whenever progress or sizeState
                    // changes, so it never keeps a stale progress value.
                    boolean sizeKeysChanged = ((i0.x_2) composer).e(Float.valueOf(progress)) | ((i0.x_2) composer).e(sizeState);
                    Object onSizeChanged = ((i0.x_2) composer).B();
                    if (sizeKeysChanged || onSizeChanged == empty) {
                        onSizeChanged = new s.l1_2(progress, sizeState, 1);
                        ((i0.x_2) composer).l0(onSizeChanged);
                    }
                    ((i0.x_2) composer).r(false);
                    OutlinedButtonContent.b(modifier, this.$onAction, trailing, leading, startIcon, endIcon, this.$loading, progress, (rl.c_2) onSizeChanged, outlineContent, this.$shape, composer,
                            ((this.$elevationOffset >> 6) & 3670016) | (((this.$elevationOffset >> 3) & 112) | 805306368) | ((flags << 21) & 29360128),
                            (this.$variant >> 6) & 14);
                    ((i0.x_2) composer).r(false);
                    break;
                default:
                    ((i0.x_2) composer).Y(-1083194976);
                    ((i0.x_2) composer).r(false);
                    break;
            }
        }
        // Every path, including the skip path, returns the unit value gl.w_2.a.
        return gl.w_2.a;
    }
}
