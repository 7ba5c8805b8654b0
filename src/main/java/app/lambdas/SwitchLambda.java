/*
 * Packs many one-argument callbacks into one class: the constructor stores a case number and two
 * captured objects, and O switches on that number to run the matching body on its argument. Some
 * bodies are inline, while others go through the helper methods invoke, disposableEffect,
 * configureNavigation, onSheetState, onError and toggleFlag, which switch on the same number
 * again. In each helper, the default branch serves the remaining case number that reaches it. The
 * captures are cast to whatever types the chosen case expects, so pairing an id with the wrong
 * captures fails with ClassCastException only when the callback runs.
 */
package app.lambdas;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.airbnb.mvrx.MavericksState;
import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.stripe.android.financialconnections.FinancialConnectionsSheetState;
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;

import d3.j1_2;

import payment.flow.c1_2;
import payment.flow.d1_2;
import payment.flow.i2_2;
import payment.flow.v1_2;

import fj.k1_2;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import mk.k5_2;

import n1.n1_2;

import qh.q3_2;

import qi.s2_2;

import u4.v0_2;

public final class SwitchLambda extends sl.l_2 implements rl.c_2 {
    /**
     * Selects the branch in O and the helpers. O sends any value outside 0 to 28 to its default
     * branch, which toggles a flag.
     */
    public final int caseId;
    /**
     * The type and meaning depend on caseId. Each case casts this to its own expected type.
     */
    public final Object capturedFirst;
    /**
     * Like capturedFirst, this is cast per case. Only cases that test it for null allow a null
     * here.
     */
    public final Object capturedSecond;

    public SwitchLambda(int id, Object first, Object second) {
        super(1);
        this.caseId = id;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    @Override
    public final Object O(final Object param) {
        // Cases 4, 7, 8 and 14 share disposableEffect; 6 and 22 share configureNavigation; 9 and
        // 10 share onError; 11 and 12 share invoke; 16 and 17 share onSheetState; 26 and the
        // default share toggleFlag.
        switch (caseId) {
            case 0: {
                // Builds one line of a debug listing of edit commands: a three-character marker
                // followed by a description of the command.
                g_2 it = (g_2) param;
                zf.d_2.I(it, "it");
                // Marks the command that failed with " > " in the debug listing
                final StringBuilder arg = w1_2.n((g_2) capturedFirst == it ? " > " : "   ");
                ((i_2) capturedSecond).getClass();
                final String commandStr;
                // For the two commands that carry text, only the text length and the cursor
                // position are printed, never the text itself. For example, committing "abc"
                // reports text.length=3.
                if (it instanceof c_2) {
                    StringBuilder description = new StringBuilder("CommitTextCommand(text.length=");
                    c_2 commitCommand = (c_2) it;
                    description.append(commitCommand.a.A.length());
                    description.append(", newCursorPosition=");
                    commandStr = a3.m_2.q(description, commitCommand.b, ')');
                } else if (it instanceof f0_2) {
                    StringBuilder description = new StringBuilder("SetComposingTextCommand(text.length=");
                    f0_2 composingCommand = (f0_2) it;
                    description.append(composingCommand.a.A.length());
                    description.append(", newCursorPosition=");
                    commandStr = a3.m_2.q(description, composingCommand.b, ')');
                } else if ((it instanceof e0_2) || (it instanceof e_2) || (it instanceof f_2) || (it instanceof g0) || (it instanceof k_2) || (it instanceof d_2)) {
                    commandStr = it.toString();
                } else {
                    // When the class-name lookup returns null, the fixed placeholder is used in
                    // place of the name.
                    String simpleName = sl.x_2.a(it.getClass()).b();
                    commandStr = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return arg.append(commandStr).toString();
            }
            case 1: {
                View it = (View) param;
                zf.d_2.I(it, "it");
                // Reads the holder's field a. The callback runs only when that field is set;
                // otherwise nothing happens, and the View argument is only null-checked.
                q4.a_2 holder = (q4.a_2) ((n1_2) capturedFirst).a;
                if (holder != null) {
                    ((rl.c_2) capturedSecond).O(holder);
                }
                return gl.w_2.a;
            }
            case 2: {
                t0.l_2 offset = (t0.l_2) param;
                zf.d_2.I(offset, "it");
                n1.e0_2 observer = (n1.e0_2) capturedFirst;
                // Hands the observer the result of combining the incoming offset with the captured
                // one through n.
                observer.b0(offset.n((t0.l_2) capturedSecond));
                return gl.w_2.a;
            }
            case 3: {
                androidx.compose.ui.node.Owner owner = (androidx.compose.ui.node.Owner) param;
                zf.d_2.I(owner, "owner");
                // Registering the listener needs the concrete AndroidComposeView. Any other owner
                // skips registration but still gets the view detach below.
                AndroidComposeView root = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                if (root != null) {
                    g2.f_2 view = (g2.f_2) capturedFirst;
                    zf.d_2.I(view, "view");
                    root.registerOnEndApplyChangesListener(new androidx.compose.ui.platform.u_2(0, root, view));
                }
                sl.w_2 resultView = (sl.w_2) capturedSecond;
                g2.f_2 composeView = (g2.f_2) capturedFirst;
                // The view must be read before setView$ui_release(null) clears it. Reversing the
                // order would store null in resultView.A.
                resultView.A = composeView.getView();
                composeView.setView$ui_release(null);
                return gl.w_2.a;
            }
            case 4:
                return disposableEffect((i0.q0_2) param);
            case 5: {
                // Forwards param to liveData.j only when it is new. That means a forced delivery
                // is pending, the current value is null and param is not, or the value is non-null
                // and zf.d_2.B reports it unequal to param.
                final androidx.lifecycle.n0_2 liveData = (androidx.lifecycle.n0_2) capturedFirst;
                Object value = liveData.d();
                sl.s_2 shouldDeliver = (sl.s_2) capturedSecond;
                if (shouldDeliver.A || value == null && param != null || (value != null && !zf.d_2.B(value, param))) {
                    // Clearing the flag makes the forced delivery happen once. For example, with
                    // value "a" and param "a", the first call with the flag set delivers, and
                    // later calls with "a" are skipped.
                    shouldDeliver.A = false;
                    liveData.j(param);
                }
                return gl.w_2.a;
            }
            case 6:
                configureNavigation((b4.e0_2) param);
                return gl.w_2.a;
            case 7:
                return disposableEffect((i0.q0_2) param);
            case 8:
                return disposableEffect((i0.q0_2) param);
            case 9:
                onError((Throwable) param);
                return gl.w_2.a;
            case 10:
                onError((Throwable) param);
                return gl.w_2.a;
            case 11:
                return invoke((MavericksState) param);
            case 12:
                return invoke((MavericksState) param);
            case 13: {
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) param;
                zf.d_2.I(result, "result");
                final int i = result.A;
                // Any result code but RESULT_OK, including cancel, finishes the activity instead of
                // forwarding the result.
                if (i == android.app.Activity.RESULT_OK) {
                    // Forwards the request code h8.u_2.i, the result code and the result data
                    // (result.B) to the target. h3.f_2.J() runs first.
                    f9.t_2 target = ((f9.v_2) capturedFirst).l();
                    h8.u_2 u2Var = h8.u_2.a;
                    h3.f_2.J();
                    target.q(h8.u_2.i + 0, i, result.B);
                } else {
                    ((androidx.fragment.app.FragmentActivity) capturedSecond).finish();
                }
                return gl.w_2.a;
            }
            case 14:
                return disposableEffect((i0.q0_2) param);
            case 15: {
                s2_2 selection = (s2_2) param;
                // A null selection leaves the view model untouched, but the dismiss callback below
                // still runs.
                if (selection != null) {
                    final i2_2 viewModel = (i2_2) capturedSecond;
                    // The view model gets a copy of its current value e with the new selection.
                    // Nothing in e is changed in place.
                    final v1_2 copy = v1_2.a(viewModel.e, null, null, selection, false, 191);
                    viewModel.c(copy);
                }
                final rl.a_2 onDismiss = (rl.a_2) capturedFirst;
                onDismiss.m();
                return gl.w_2.a;
            }
            case 16:
                onSheetState((FinancialConnectionsSheetState) param);
                return gl.w_2.a;
            case 17:
                onSheetState((FinancialConnectionsSheetState) param);
                return gl.w_2.a;
            case 18: {
                AccountPickerState it = (AccountPickerState) param;
                zf.d_2.I(it, "state");
                // The payload comes from the state's async value. When it is absent, nothing is
                // tracked and an error is logged below.
                final zg.s_2 payload = (zg.s_2) it.d().a();
                gl.w_2 w_2Result;
                if (payload != null) {
                    AccountPickerViewModel vmRef = (AccountPickerViewModel) capturedFirst;
                    q3_2 selected = (q3_2) capturedSecond;
                    // Mode 0 tracks kind 0, and mode 1 tracks kind 1 or 2. Any other mode breaks
                    // out of the block and tracks nothing, yet still counts as handled, so no
                    // error is logged.
                    int selectionMode = s.j_2.e(payload.c);
                    track: {
                        final zg.y_2 eventToTrack;
                        if (selectionMode != 0) {
                            if (selectionMode != 1) {
                                break track;
                            }
                            // Kind 1 is used when the clicked item's id c is already in the
                            // state's f() collection, and kind 2 otherwise.
                            eventToTrack = it.f().contains(selected.c) ? new zg.y_2(selected, 1) : new zg.y_2(selected, 2);
                        } else {
                            eventToTrack = new zg.y_2(selected, 0);
                        }
                        AccountPickerViewModel.Companion.getClass();
                        ((u4.q0_2) vmRef).c.b(eventToTrack);
                    }
                    w_2Result = gl.w_2.a;
                } else {
                    w_2Result = null;
                }
                // This is reached only when there was no payload, since w_2Result is set whenever
                // a payload exists, even if no event was tracked.
                if (w_2Result == null) {
                    ((ig.c_2) ((AccountPickerViewModel) capturedFirst).j).b("account clicked without available payload.", null);
                }
                return gl.w_2.a;
            }
            case 19: {
                q3_2 it = (q3_2) param;
                zf.d_2.I(it, "selected");
                u4.b_2 a = (u4.b_2) capturedFirst;
                rl.c_2 onAccountIdLookupSuccess = (rl.c_2) capturedSecond;
                // The lookup result is forwarded unless the captured async value is a u4.n_2.
                if (!(a instanceof u4.n_2)) {
                    onAccountIdLookupSuccess.O(it);
                }
                return gl.w_2.a;
            }
            case 20: {
                ManualEntryState state = (ManualEntryState) param;
                zf.d_2.I(state, "it");
                // A missing account number is treated as an empty string, so it gets the
                // "required" error rather than a null failure.
                String account = state.b();
                if (account == null) {
                    account = "";
                }
                String str = (String) capturedFirst;
                zf.d_2.I(str, "accountConfirmInput");
                Integer errMsg;
                // The length rules are: 0 characters is required, 1 to 17 is accepted, and 18 or
                // more is too long. The error computed here is not sent; it only gates the
                // mismatch check.
                if (account.length() == 0) {
                    errMsg = Integer.valueOf(R.string.stripe_validation_account_required);
                } else if (account.length() <= 17) {
                    errMsg = null;
                } else {
                    errMsg = Integer.valueOf(R.string.stripe_validation_account_too_long);
                }
                // Only the mismatch error belongs to the confirmation field
                Integer confirmError = errMsg == null && !zf.d_2.B(account, str)
                        ? Integer.valueOf(R.string.stripe_validation_account_confirm_mismatch) : null;
                // With account "123" and confirmation "124", the confirmation error is the
                // mismatch message. With an empty account, the confirmation error stays null
                // whatever was typed.
                u4.q0_2 vm = (ManualEntryViewModel) capturedSecond;
                final i1.j0_2 lambda = new i1.j0_2(20, confirmError);
                ManualEntryViewModel.Companion.getClass();
                vm.c.b(lambda);
                return gl.w_2.a;
            }
            case 21: {
                // Registers every screen route on the nav-host builder. Each route gets a
                // composable built by g1.c_2.s around a screen callback that captures the activity
                // and the parent back-stack entry.
                final b4.y_2 it = (b4.y_2) param;
                zf.d_2.I(it, "$this$NavHost");
                final FinancialConnectionsSheetNativeActivity activity = (FinancialConnectionsSheetNativeActivity) capturedFirst;
                final b4.a0_2 parentEntry = (b4.a0_2) capturedSecond;
                final sh.b_2 dest = sh.e_2.b;
                final p0.c_2 composable = g1.c_2.s(new xh.l_2(activity, parentEntry), true, 1907206597);
                l4_2.h0(it, dest.a, null, composable, 6);
                final sh.b_2 dest2 = sh.e_2.f;
                final p0.c_2 composable2 = g1.c_2.s(new xh.m_2(activity, parentEntry), true, 1561035580);
                l4_2.h0(it, dest2.a, null, composable2, 6);
                final p0.c_2 composable3 = g1.c_2.s(new xh.n_2(activity, parentEntry), true, -789959811);
                // This route is the only one given as a literal string with placeholders and an
                // argument list (sh.d_2.a). The other routes take dest.a and pass null for the
                // arguments.
                l4_2.h0(it, "manual_entry_success?microdeposits={microdeposits},last4={last4}", sh.d_2.a, composable3, 4);
                final sh.b_2 dest3 = sh.e_2.a;
                final p0.c_2 composable4 = g1.c_2.s(new xh.o_2(activity, parentEntry), true, 1154012094);
                l4_2.h0(it, dest3.a, null, composable4, 6);
                final sh.b_2 dest4 = sh.e_2.c;
                final p0.c_2 composable5 = g1.c_2.s(new xh.p_2(activity, parentEntry), true, -1196983297);
                l4_2.h0(it, dest4.a, null, composable5, 6);
                final sh.b_2 dest5 = sh.e_2.d;
                final p0.c_2 composable6 = g1.c_2.s(new xh.q_2(activity, parentEntry), true, 746988608);
                l4_2.h0(it, dest5.a, null, composable6, 6);
                final sh.b_2 dest6 = sh.e_2.e;
                final p0.c_2 composable7 = g1.c_2.s(new xh.r_2(activity, parentEntry), true, -1604006783);
                l4_2.h0(it, dest6.a, null, composable7, 6);
                final sh.b_2 dest7 = sh.e_2.n;
                final p0.c_2 composable8 = g1.c_2.s(new xh.s_2(activity, parentEntry), true, 339965122);
                l4_2.h0(it, dest7.a, null, composable8, 6);
                final sh.b_2 dest8 = sh.e_2.g;
                final p0.c_2 composable9 = g1.c_2.s(new xh.t_2(activity, parentEntry), true, -2011030269);
                l4_2.h0(it, dest8.a, null, composable9, 6);
                final sh.b_2 dest9 = sh.e_2.h;
                final p0.c_2 composable10 = g1.c_2.s(new xh.f_2(activity, parentEntry), true, -67058364);
                l4_2.h0(it, dest9.a, null, composable10, 6);
                final sh.b_2 dest10 = sh.e_2.i;
                final p0.c_2 composable11 = g1.c_2.s(new xh.g_2(activity, parentEntry), true, 1531574978);
                l4_2.h0(it, dest10.a, null, composable11, 6);
                final sh.b_2 dest11 = sh.e_2.j;
                final p0.c_2 composable12 = g1.c_2.s(new xh.h_2(activity, parentEntry), true, -819420413);
                l4_2.h0(it, dest11.a, null, composable12, 6);
                final sh.b_2 dest12 = sh.e_2.k;
                final p0.c_2 composable13 = g1.c_2.s(new xh.i_2(activity, parentEntry), true, 1124551492);
                l4_2.h0(it, dest12.a, null, composable13, 6);
                final sh.b_2 dest13 = sh.e_2.l;
                final p0.c_2 composable14 = g1.c_2.s(new xh.j_2(activity, parentEntry), true, -1226443899);
                l4_2.h0(it, dest13.a, null, composable14, 6);
                final sh.b_2 dest14 = sh.e_2.m;
                final p0.c_2 composable15 = g1.c_2.s(new xh.k_2(activity, parentEntry), true, 717528006);
                l4_2.h0(it, dest14.a, null, composable15, 6);
                return gl.w_2.a;
            }
            case 22:
                configureNavigation((b4.e0_2) param);
                return gl.w_2.a;
            case 23: {
                ci.b_2 it = (ci.b_2) param;
                zf.d_2.I(it, "environment");
                Context context = (Context) capturedFirst;
                // The result is a new ci.a_2 built from the captured context, the given
                // environment and the captured ig.d_2. A fresh eg.s0_2 is built on every call, so
                // instances are not shared between calls.
                final eg.s0_2 uiProvider = new eg.s0_2(false, 1, false);
                return new ci.a_2(context, it, uiProvider, true, true, (ig.d_2) capturedSecond);
            }
            case 24: {
                final fk.g0 it = (fk.g0) param;
                zf.d_2.I(it, "challengeResult");
                Stripe3ds2TransactionActivity activity = (Stripe3ds2TransactionActivity) capturedFirst;
                // The work is started on the activity's lifecycle scope. The call returns whatever
                // w8.h_2.M returns for the launched bj.l_2 block.
                final LifecycleCoroutineScopeImpl lifecycleScope = e9.b_2.f0(activity);
                gl.e_2 result = (gl.e_2) capturedSecond;
                return w8.h_2.M(lifecycleScope, null, 0, new bj.l_2(activity, it, result, null), 3);
            }
            case 25: {
                final zk.u_2 it = (zk.u_2) param;
                zf.d_2.I(it, "host");
                // The launcher is fetched through get() on every call, so a launcher registered
                // later is picked up.
                final androidx.activity.result.d_2 resultLauncher = ((aj.a_2) ((bl.a_2) capturedFirst).get()).g;
                final Object activityResultController;
                // With a launcher, the result is a d1_2 wrapping it. Without one, it is a c1_2
                // built from the host and the captured handler.
                if (resultLauncher != null) {
                    activityResultController = new d1_2(resultLauncher);
                } else {
                    final ui.a_2 threeDSHandler = (ui.a_2) capturedSecond;
                    activityResultController = new c1_2(it, threeDSHandler);
                }
                return activityResultController;
            }
            case 26:
                ((Boolean) param).booleanValue();
                toggleFlag();
                return gl.w_2.a;
            case 27: {
                final k1_2 settings = (k1_2) param;
                Context context = (Context) capturedFirst;
                // Null settings pass a null string into fj.g_2 instead of failing.
                String str = settings != null ? settings.A : null;
                return new fj.g_2(context, str, (kl.i_2) capturedSecond);
            }
            case 28: {
                final String it = (String) param;
                // Looks up an entry by the given key. An unknown key yields null, and the method
                // then returns "" rather than null.
                final qk.e_2 entry = ((wj.l_2) capturedFirst).h.b(it);
                String title = null;
                if (entry != null) {
                    title = ((Application) capturedSecond).getString(entry.d);
                }
                return title != null ? title : "";
            }
            default:
                ((Boolean) param).booleanValue();
                toggleFlag();
                return gl.w_2.a;
        }
    }

    /**
     * Runs a state reducer. Checked exceptions from reflective field access leave through
     * sneakyThrow without being wrapped.
     */
    public final MavericksState invoke(final MavericksState param) {
        try {
            switch (caseId) {
                case 11: {
                    zf.d_2.I(param, "$this$setState");
                    rl.e_2 reducer = (rl.e_2) capturedFirst;
                    zl.e_2 uniqueOnly = (zl.e_2) capturedSecond;
                    // The reducer always receives a u4.n_2. It holds the previous async value's
                    // a() when the property getter and its value are both non-null, and holds null
                    // otherwise.
                    Object retained = null;
                    if (uniqueOnly != null) {
                        u4.b_2 async = (u4.b_2) uniqueOnly.get(param);
                        if (async != null) {
                            retained = async.a();
                        }
                    }
                    return (MavericksState) reducer.J(param, new u4.n_2(retained));
                }
                default: {
                    zf.d_2.I(param, "$this$set");
                    final rl.c_2 reducer = (rl.c_2) capturedFirst;
                    // The same reducer runs twice on the same input so its two results can be
                    // compared for purity.
                    final MavericksState firstState = (MavericksState) reducer.O(param);
                    final MavericksState secondState = (MavericksState) reducer.O(param);
                    // Running the reducer twice must give equal states, otherwise it is impure
                    if (!zf.d_2.B(firstState, secondState)) {
                        // Walks the state's declared fields in order and stops at the first one
                        // whose values differ between the two results.
                        Field[] declaredFields = firstState.getClass().getDeclaredFields();
                        zf.d_2.H(declaredFields, "firstState::class.java.declaredFields");
                        am.i_2 fields = declaredFields.length == 0 ? am.d_2.a : new j1_2(1, declaredFields);
                        final rl.c_2 transform = new r.n0_2(17, m0_2.Z);
                        Field field = null;
                        Iterator it = fields.iterator();
                        while (it.hasNext()) {
                            Field candidateField = (Field) transform.O(it.next());
                            boolean isDifferent = false;
                            try {
                                isDifferent = !zf.d_2.B(candidateField.get(firstState), candidateField.get(secondState));
                            } catch (Throwable t) {
                            }
                            if (isDifferent) {
                                field = candidateField;
                                break;
                            }
                        }
                        String message = "Impure reducer set on " + ((u4.c0_2) capturedSecond).getClass().getSimpleName() + "! ";
                        if (field != null) {
                            // Reports the first differing field with both values. If every field
                            // matched or could not be read, the message below prints both whole
                            // states.
                            message = message + field.getName() + " changed from " + field.get(firstState) + " to " + field.get(secondState) + ". Ensure that your state properties properly implement hashCode.";
                            throw new IllegalArgumentException(message);
                        } else {
                            message = message + "Differing states were provided by the same reducer.Ensure that your state properties properly implement hashCode. First state: " + firstState + " -> Second state: " + secondState;
                            throw new IllegalArgumentException(message);
                        }
                    }
                    // A null checker skips the mutation check. firstState is still returned.
                    k4_2 mutationChecker = (k4_2) ((u4.c0_2) capturedSecond).d;
                    if (mutationChecker != null) {
                        zf.d_2.I(firstState, "newState");
                        v0_2 state = (v0_2) mutationChecker.C;
                        int expectedHash = state.b;
                        // The checker compares its stored value b with the current hashCode of the
                        // record saved on the previous call. A mismatch means the previously
                        // stored state changed after it was stored, and the error names the class
                        // of that state.
                        if (!(expectedHash == state.hashCode())) {
                            String errorMessage = state.a.getClass().getSimpleName().concat(" was mutated. State classes should be immutable.");
                            throw new IllegalArgumentException(errorMessage);
                        }
                        // The check must come before this line: replacing the record first would
                        // compare the new state against itself and hide a mutation.
                        mutationChecker.C = new v0_2(firstState);
                    }
                    return firstState;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including the IllegalArgumentException
            // raised above.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the start action and the disposer for a disposable effect. The start work runs here,
     * and the returned object is handed back to the caller.
     */
    public final i0.p0_2 disposableEffect(final i0.q0_2 param) {
        switch (caseId) {
            case 4: {
                zf.d_2.I(param, "$this$DisposableEffect");
                h2.x_2 popupLayout = (h2.x_2) capturedFirst;
                h2.z_2 positionProvider = (h2.z_2) capturedSecond;
                // The position provider is set before o() runs, so o() sees the current provider.
                popupLayout.setPositionProvider(positionProvider);
                popupLayout.o();
                return new t.p0_2(2);
            }
            case 7: {
                zf.d_2.I(param, "$this$DisposableEffect");
                c4.h_2 navigator = (c4.h_2) capturedFirst;
                b4.k_2 backStackEntry = (b4.k_2) capturedSecond;
                return new s.o0_2(9, navigator, backStackEntry);
            }
            case 8: {
                zf.d_2.I(param, "$this$DisposableEffect");
                List initialTargetBackStack = (List) capturedSecond;
                final b4.k_2 backStackEntry = (b4.k_2) capturedFirst;
                final d3.q_2 observer = new d3.q_2(2, initialTargetBackStack, backStackEntry);
                // The observer is added to backStackEntry.H when the effect starts. The same entry
                // and observer go into the returned s.o0_2.
                backStackEntry.H.a(observer);
                return new s.o0_2(10, backStackEntry, observer);
            }
            default: {
                zf.d_2.I(param, "$this$DisposableEffect");
                WebView webView = (WebView) capturedFirst;
                i0.s2_2 isLoading = (i0.s2_2) capturedSecond;
                return new s.o0_2(12, webView, isLoading);
            }
        }
    }

    /**
     * Fills in navigation options. Case 6 may set a pop-up target, and case 22 sets b and may pop
     * up to the current route.
     */
    public final void configureNavigation(final b4.e0_2 param) {
        switch (caseId) {
            case 6: {
                zf.d_2.I(param, "$this$navOptions");
                m0_2 actionBuilder = m0_2.Q;
                b4.c_2 navOptions = new b4.c_2();
                actionBuilder.O(navOptions);
                final b4.c0_2 options = param.a;
                options.e = navOptions.a;
                options.f = navOptions.b;
                // Fields g and h are set to -1 regardless of what the action builder produced.
                options.g = -1;
                options.h = -1;
                b4.v_2 destination = (b4.v_2) capturedFirst;
                // Pop up to the start destination only when the target graph does not hold the current destination
                boolean popToStart = false;
                if (destination instanceof b4.x_2) {
                    b4.p_2 caller = (b4.p_2) capturedSecond;
                    popToStart = true;
                    // Compares each destination yielded by nc.e_2.p(destination) with the parent B
                    // of the caller's current destination. Any match cancels the pop.
                    Iterator it = nc.e_2.p(destination).iterator();
                    while (it.hasNext()) {
                        b4.v_2 value = (b4.v_2) it.next();
                        b4.v_2 current = caller.e();
                        if (zf.d_2.B(value, current != null ? current.B : null)) {
                            popToStart = false;
                            break;
                        }
                    }
                }
                if (popToStart) {
                    b4.x_2 graph = ((b4.p_2) capturedSecond).c;
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    // Keeps the last element of the sequence as the start destination. An empty
                    // sequence throws NoSuchElementException instead of guessing a target.
                    Iterator it2 = am.m_2.Z(graph.h(graph.K, true), m0_2.V).iterator();
                    if (!it2.hasNext()) {
                        throw new NoSuchElementException("Sequence is empty.");
                    }
                    Object lastElement;
                    do {
                        lastElement = it2.next();
                    } while (it2.hasNext());
                    final int startId = ((b4.v_2) lastElement).G;
                    final m0_2 clearTask = m0_2.R;
                    param.c = startId;
                    // e is reset to false before the builder runs. The builder's a and b then
                    // overwrite e and f.
                    param.e = false;
                    final b4.q0_2 inclusiveBuilder = new b4.q0_2();
                    clearTask.O(inclusiveBuilder);
                    param.e = inclusiveBuilder.a;
                    param.f = inclusiveBuilder.b;
                }
                break;
            }
            default: {
                zf.d_2.I(param, "$this$navigate");
                // b is set on every call. The pop-up is added only when the top back-stack entry
                // has a route and the captured flag b is true.
                param.b = true;
                final b4.a0_2 parentEntry = (b4.a0_2) capturedFirst;
                // The top entry is read from g_3.n(). An empty back stack leaves currentDest and
                // the route null, so no pop-up is added.
                final b4.k_2 directFinishEntry = (b4.k_2) parentEntry.g_3.n();
                b4.v_2 currentDest = directFinishEntry != null ? directFinishEntry.B : null;
                String route = currentDest != null ? currentDest.H : null;
                if (route != null && ((sh.k_2) capturedSecond).b) {
                    param.a(route, zg.m_2.R);
                }
                break;
            }
        }
    }

    public final void onSheetState(final FinancialConnectionsSheetState param) {
        switch (caseId) {
            case 16: {
                final FinancialConnectionsSheetState it = param;
                zf.d_2.I(it, "it");
                FinancialConnectionsSheetViewModel viewModel = (FinancialConnectionsSheetViewModel) capturedFirst;
                ph.l_2 sessionSecret = (ph.l_2) capturedSecond;
                // Case 16 passes the captured ph.l_2 through unchanged. The default case (17)
                // instead builds a ph.j_2 from the captured component name.
                FinancialConnectionsSheetViewModel.i(viewModel, it, sessionSecret);
                break;
            }
            default: {
                final FinancialConnectionsSheetState it = param;
                zf.d_2.I(it, "it");
                FinancialConnectionsSheetViewModel viewModel = (FinancialConnectionsSheetViewModel) capturedFirst;
                String componentName = (String) capturedSecond;
                FinancialConnectionsSheetViewModel.i(viewModel, it, new ph.j_2(componentName, null, null, 6));
                break;
            }
        }
    }

    /**
     * Case 9 settles the holder's future from a completion result: null means success with
     * last.f(), a CancellationException cancels the future, and any other throwable completes it
     * exceptionally.
     */
    public final void onError(Throwable param) {
        switch (caseId) {
            case 9: {
                Throwable it = param;
                i2.i_2 holder = (i2.i_2) capturedFirst;
                if (it != null) {
                    if (it instanceof CancellationException) {
                        // d is set whether or not the future accepts the outcome. a, b and c are
                        // cleared only when the cancel or completion call returns true.
                        holder.d = true;
                        i2.k_2 future = holder.b;
                        if (future != null && future.B.cancel(true)) {
                            holder.a = null;
                            holder.b = null;
                            holder.c = null;
                        }
                    } else {
                        holder.d = true;
                        i2.k_2 future = holder.b;
                        if (future != null && future.B.k(it)) {
                            holder.a = null;
                            holder.b = null;
                            holder.c = null;
                        }
                    }
                } else {
                    final dm.c0_2 last = (dm.c0_2) capturedSecond;
                    Object value = last.f();
                    holder.d = true;
                    i2.k_2 future = holder.b;
                    if (future != null && future.B.j(value)) {
                        holder.a = null;
                        holder.b = null;
                        holder.c = null;
                    }
                }
                break;
            }
            default:
                ((androidx.lifecycle.u_2) capturedFirst).b(capturedSecond);
                break;
        }
    }

    public final void toggleFlag() {
        switch (caseId) {
            case 26: {
                gj.p0_2 editor = (gj.p0_2) capturedFirst;
                // Writes the negation of the captured state's current value. For example, a stored
                // true sends false to the editor.
                final boolean toggled = !((Boolean) ((i0.s2_2) capturedSecond).getValue()).booleanValue();
                editor.j.j(toggled);
                break;
            }
            default: {
                k5_2 manager = (k5_2) capturedFirst;
                final boolean toggled = !((Boolean) ((i0.s2_2) capturedSecond).getValue()).booleanValue();
                manager.b.j(toggled);
                break;
            }
        }
    }

    // Rethrows checked exceptions from reflective field access without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates as is. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
