/*
 * A two-argument callback that receives a builder and a number and forwards its captured fields to
 * one of eight render functions, chosen by kind. The constructors fill the fields differently: the
 * first fixes kind 7, the third fixes kind 3, and the second takes kind from the caller. invoke
 * casts its arguments, calls render and returns UnitValue.INSTANCE. render sets bit 1 in the
 * stored flags and, for every kind except 0, passes the result through ComposeUtil.updateFlags;
 * defaultFlags is passed through unchanged.
 */
package app.ui2;

import app.payment.compose.SectionColors;
import app.payment.compose.SectionModel;
import app.payment.compose.SectionRow;
import app.payment.compose.SectionStyle;

import base.Func;
import base.UnitValue;

import cards.CardColors;
import cards.CardContent;
import cards.CardModel;
import cards.CardStyle;

import com.google.android.gms.internal.measurement.l4_2;

import composeutil.ComposeUtil;

import dialogs.DialogContent;
import dialogs.DialogOptions;
import dialogs.DialogState;

import entries.EntryModel;

import forms.FieldOptions;
import forms.FieldState;

import funcs.Func2;
import funcs.Func3;
import funcs.PressListener;

import graphics.ImageBox;

import labels.LabelContent;

import lambdas.BaseLambda;

import layout.Insets;
import layout.LineScope;

import runtime.UiBuilder;
import runtime.ValueHolder;

import screens.ScreenContent;

import ui.ElementModifier;

import widgets.ItemList;

// kind picks the composable body this lambda forwards its captured arguments to.
public final class RenderLambda extends BaseLambda implements Func2 {
    public final int kind;
    /**
     * Typed only as Func; render casts it to Func3, Func2 or PressListener depending on kind, so a
     * mismatched constructor argument fails at render time.
     */
    public final Func callback;
    public final int flags;
    /**
     * first, third and extra are untyped slots whose meaning depends on kind; for kind 3, for
     * example, third holds the ValueHolder and extra holds the modifier.
     */
    public final Object first;
    public final Object third;
    public final Object extra;
    public final int defaultFlags;

    /**
     * Kind 7: second is stored in third and modifier in extra, the slots render reads for that
     * kind.
     */
    public RenderLambda(Object first, Func second, Func callback, ElementModifier modifier, int flags, int defaultFlags) {
        super(2);
        this.kind = 7;
        this.first = first;
        this.third = second;
        this.callback = callback;
        this.extra = modifier;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * kind comes from the caller; second goes to extra and third to third. A kind other than 0 to
     * 4, 7 or 8 falls to the label branch.
     */
    public RenderLambda(Object first, Object second, Object third, Func callback, int flags, int defaultFlags, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.extra = second;
        this.third = third;
        this.callback = callback;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 3: state is kept in third and modifier in extra, matching what SectionRow.render reads.
     */
    public RenderLambda(LineScope scope, ValueHolder state, ElementModifier modifier, Func3 content, int flags, int defaultFlags) {
        super(2);
        this.kind = 3;
        this.first = scope;
        this.third = state;
        this.extra = modifier;
        this.callback = content;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        UnitValue unit = UnitValue.INSTANCE;
        // Every kind takes the same path; the casts throw ClassCastException if arg1 is not a
        // UiBuilder or arg2 is not a Number.
        switch (kind) {
            case 0:
                render((UiBuilder) arg1, ((Number) arg2).intValue());
                break;
            case 1:
                render((UiBuilder) arg1, ((Number) arg2).intValue());
                break;
            case 2:
                render((UiBuilder) arg1, ((Number) arg2).intValue());
                break;
            case 3:
                render((UiBuilder) arg1, ((Number) arg2).intValue());
                break;
            case 4:
                render((UiBuilder) arg1, ((Number) arg2).intValue());
                break;
            case 7:
                render((UiBuilder) arg1, ((Number) arg2).intValue());
                break;
            case 8:
                render((UiBuilder) arg1, ((Number) arg2).intValue());
                break;
            default:
                render((UiBuilder) arg1, ((Number) arg2).intValue());
                break;
        }
        return unit;
    }

    public final void render(UiBuilder composer, int changed) {
        Object f = this.first;
        switch (this.kind) {
            case 0:
                // Kind 0 passes flags | 1 as it is, without updateFlags; flags 6, for example,
                // becomes 7.
                ItemList.render(f, (ElementModifier) this.extra, (Insets) this.third, (Func3) this.callback, composer, this.flags | 1, this.defaultFlags);
                break;
            case 1:
                // Here and in the later branches, flags | 1 goes through updateFlags before it is
                // passed on.
                ImageBox.render((FieldState) f, (ElementModifier) this.extra, (FieldOptions) this.third, (Func2) this.callback, composer, ComposeUtil.updateFlags(this.flags | 1), this.defaultFlags);
                break;
            case 2:
                ScreenContent.render((SectionModel) f, (SectionStyle) this.extra, (SectionColors) this.third, (Func2) this.callback, composer, ComposeUtil.updateFlags(this.flags | 1), this.defaultFlags);
                break;
            case 3:
                SectionRow.render((LineScope) f, (ValueHolder) this.third, (ElementModifier) this.extra, (Func3) this.callback, composer, ComposeUtil.updateFlags(this.flags | 1), this.defaultFlags);
                break;
            case 4:
                DialogContent.render((DialogState) f, (PressListener) this.extra, (DialogOptions) this.third, (Func2) this.callback, composer, ComposeUtil.updateFlags(this.flags | 1), this.defaultFlags);
                break;
            case 7:
                // The two PressListener arguments come from third and callback, and the modifier
                // comes from extra.
                l4_2.L((EntryModel) f, (PressListener) this.third, (PressListener) this.callback, (ElementModifier) this.extra, composer, ComposeUtil.updateFlags(this.flags | 1), this.defaultFlags);
                break;
            case 8:
                CardContent.render((CardModel) f, (CardStyle) this.extra, (CardColors) this.third, (Func2) this.callback, composer, ComposeUtil.updateFlags(this.flags | 1), this.defaultFlags);
                break;
            default:
                // Covers kinds 5, 6 and any other unlisted value; first must be an Integer, extra
                // a String and third a Func2, or the casts throw.
                LabelContent.render((Integer) f, (String) this.extra, (Func2) this.third, (Func2) this.callback, composer, ComposeUtil.updateFlags(this.flags | 1), this.defaultFlags);
                break;
        }
    }
}
