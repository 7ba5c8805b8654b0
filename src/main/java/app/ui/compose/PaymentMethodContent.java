/*
 * Payment-method UI callback with three call shapes chosen by kind. It stores each constructor's
 * arguments in shared fields and replays them when J is invoked with a composer and an int. J
 * always forwards to render, which casts the shared fields back to the types the matching
 * constructor stored. Kind 1 builds a single input cell with cached focus and semantics callbacks.
 * It then ends by calling the same zf.d_2.y that kind 2 calls directly, so both paths share one
 * field renderer.
 */
package app.ui.compose;

import button.ButtonType;

import d0.i1_2;
import d0.p0_2;

import gl.w_2;

import gn.s_2;

import i0.d1_2;
import i0.x_2;

import input.FocusChangeHandler;
import input.InputColors;
import input.SegmentedInput;

/* kind selects the call shape: 0 renders a button, 1 builds one focusable input cell, 2 renders an input field. */
public final class PaymentMethodContent extends sl.l_2 implements rl.e_2 {
    public final int kind;
    /**
     * Shared slots whose meaning depends on kind. subject holds the text (2), onClick (0) or input
     * (1). target holds the input (2), button type (0) or focus requester (1). handle holds the
     * focus manager, or the button defaults for kind 0.
     */
    public final Object subject;
    public final boolean enabled;
    public final Object target;
    /**
     * For kind 0, index holds the int received just before changed and is passed on as a mask ORed
     * with 1. For kinds 1 and 2 it is the cell position.
     */
    public final int index;
    public final Object handle;
    /**
     * modifier holds the focus state for kind 1. content holds the input colours, or the button
     * content for kind 0.
     */
    public final Object modifier;
    public final boolean active;
    public final Object content;
    public final int changed;

    public PaymentMethodContent(String text, boolean enabled, SegmentedInput input, int index, w0.e_2 focusManager, t0.l_2 modifier,
            boolean active, InputColors colors, int changed) {
        super(2);
        this.kind = 2;
        this.subject = text;
        this.enabled = enabled;
        this.target = input;
        this.index = index;
        this.handle = focusManager;
        this.modifier = modifier;
        this.active = active;
        this.content = colors;
        this.changed = changed;
    }

    public PaymentMethodContent(rl.a_2 onClick, t0.l_2 modifier, ButtonType buttonType, i1_2 defaults, boolean enabled, boolean active,
            rl.f_2 content, int index, int changed) {
        super(2);
        this.kind = 0;
        this.subject = onClick;
        this.modifier = modifier;
        this.target = buttonType;
        this.handle = defaults;
        this.enabled = enabled;
        this.active = active;
        this.content = content;
        this.index = index;
        this.changed = changed;
    }

    public PaymentMethodContent(SegmentedInput input, int index, d1_2 focusState, boolean enabled, w0.k_2 focusRequester,
            w0.e_2 focusManager, boolean active, InputColors colors, int changed) {
        super(2);
        this.kind = 1;
        this.subject = input;
        this.index = index;
        this.modifier = focusState;
        this.enabled = enabled;
        this.target = focusRequester;
        this.handle = focusManager;
        this.active = active;
        this.content = colors;
        this.changed = changed;
    }

    @Override
    public final Object J(Object obj, Object obj2) {
        w_2 unit = w_2.a;
        switch (this.kind) {
            case 0:
                render((i0.i_2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((i0.i_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((i0.i_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void render(i0.i_2 composer, int flags) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes changed unmodified as the last argument and ignores flags.
                zf.d_2.g((rl.a_2) this.subject, (t0.l_2) this.modifier, (ButtonType) this.target, (i1_2) this.handle, this.enabled,
                        this.active, (rl.f_2) this.content, composer, qa.g_2.D(this.index | 1), this.changed);
                return;
            case 1: {
                // The skip path is considered only when flags & 0xb equals 2: for example flags 2
                // or 6, but not 3. If skipping.y() then returns true, S() is called and nothing is
                // built.
                if ((flags & 0xb) == 2) {
                    x_2 skipping = (x_2) composer;
                    if (skipping.y()) {
                        skipping.S();
                        return;
                    }
                }
                SegmentedInput input = (SegmentedInput) this.subject;
                // Reads this cell's entry from the controller's values list, so index must lie
                // within that list.
                d1_2 value = qa.g_2.l((gm.f_2) input.controller.values.get(this.index), "", null, composer, 2);
                t0.l_2 sized = w.c1_2.g(t0.i_2.A, 56);
                d1_2 focusState = (d1_2) this.modifier;
                Integer indexKey = this.index;
                boolean isEnabled = this.enabled;
                Boolean enabledKey = isEnabled;
                x_2 composerImpl = (x_2) composer;
                composerImpl.Y(1618982084);
                // The callback is rebuilt when composerImpl.e returns true for focusState, index
                // or enabled, or when B() returns r8.g_2.D. All three e calls always run because |
                // is used rather than ||. The new FocusChangeHandler is handed to l0.
                boolean stateChanged = composerImpl.e(focusState);
                boolean invalid = composerImpl.e(indexKey) | stateChanged | composerImpl.e(enabledKey);
                Object focusCallback = composerImpl.B();
                he.d_2 empty = r8.g_2.D;
                if (invalid || focusCallback == empty) {
                    focusCallback = new FocusChangeHandler(this.index, isEnabled, focusState);
                    composerImpl.l0(focusCallback);
                }
                composerImpl.r(false);
                w0.e_2 focusManager;
                // The chain starts from w.c1_2.g applied with 56 and adds the focus callback
                // through a_2.u. It then applies sf.f_2.R with a p0_2 that holds the index, focus
                // manager, input and value state.
                t0.l_2 keyModifier = sf.f_2.R(androidx.compose.ui.focus.a_2.u(sized, (rl.c_2) focusCallback),
                        new p0_2(this.index, focusManager = (w0.e_2) this.handle, input, value));
                Integer semanticsKey = this.index;
                composerImpl.Y(1157296644);
                // The semantics callback r.m_2(index, 9) is cached the same way, keyed on index
                // alone.
                boolean indexChanged = composerImpl.e(semanticsKey);
                Object semantics = composerImpl.B();
                if (indexChanged || semantics == empty) {
                    semantics = new r.m_2(this.index, 9);
                    composerImpl.l0(semantics);
                }
                composerImpl.r(false);
                t0.l_2 semanticsModifier = s_2.G(keyModifier, false, (rl.c_2) semantics);
                // only the first cell takes the focus requester
                t0.l_2 fieldModifier = this.index == 0
                        ? androidx.compose.ui.focus.a_2.k(semanticsModifier, (w0.k_2) this.target)
                        : semanticsModifier;
                // Bits 1–3 of changed move to bits 19–21, and bits 10–12 move to bits 22–24;
                // 0x8200 is always set. For example, changed 0x0E gives 0x388200.
                zf.d_2.y((String) value.getValue(), this.enabled, input, this.index, focusManager, fieldModifier, this.active,
                        (InputColors) this.content, composerImpl,
                        this.changed << 18 & 0x380000 | 0x8200 | this.changed << 12 & 0x1c00000);
                return;
            }
            default:
                // Kind 2 passes changed ORed with 1 through qa.g_2.D and ignores flags.
                zf.d_2.y((String) this.subject, this.enabled, (SegmentedInput) this.target, this.index, (w0.e_2) this.handle,
                        (t0.l_2) this.modifier, this.active, (InputColors) this.content, composer, qa.g_2.D(this.changed | 1));
                return;
        }
    }
}
