/*
 * Implements one `Function1` whose behaviour is chosen by `caseIndex`; each call casts `arg` and
 * `captured` to the types that case expects, then mutates `captured`, returns a value derived from
 * them, or returns `Unit`. The helpers `hostLauncher`, `onBackPressed` and `acceptText` are each
 * shared by a pair of cases and branch on `caseIndex` again. All casts are unchecked, so pairing
 * an index with a `captured` of the wrong type fails with `ClassCastException` only when the
 * lambda is invoked. Any index above 28, or negative, falls to the `else` branch.
 */
package app.flow.dispatch

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.a2_2
import androidx.compose.ui.platform.e2_2
import androidx.compose.ui.platform.h1_2

import com.airbnb.mvrx.MavericksState
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

import payment.flow.o1_2
import payment.flow.p1_2
import payment.flow.q1_2

import app.flow.dispatch.i0_2

import org.json.JSONObject

/** Shared one-argument callback: [caseIndex] selects the behaviour, [captured] is the value it is bound to. */
class DispatchLambda(val caseIndex: Int, val captured: Any?) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            // cancel the pending continuation with the cause and clear it
            0 -> {
                // A null or non-`Throwable` `arg` fails this cast before anything is cleared.
                val cause = arg as Throwable
                val filter = captured as i0_2
                filter.C?.o(cause)
                // Clearing after the call means a later invocation finds `C` null, and the safe
                // call skips it.
                filter.C = null
                Unit
            }
            // merge the child's alignment lines, then those of every coordinator up to the owner's inner one
            1 -> {
                val childOwner = arg as n1.b_2
                // When `v()` is false, nothing is merged and the result is `Unit`.
                if (childOwner.v()) {
                    // `q()` runs before `b().i` is read, so the merged entries reflect its update.
                    if (childOwner.b().b) {
                        childOwner.q()
                    }
                    val entries = childOwner.b().i
                    val lines = captured as n1.a_2
                    for ((key, value) in entries) {
                        n1.a_2.a(lines, key as l1.a_2, (value as Number).toInt(), childOwner.i())
                    }
                    // The walk starts at the parent `I` of the child's coordinator and stops
                    // before `lines.a.i()`, which is not merged; the `!!` throws if the chain ends
                    // in null first.
                    var coordinator = childOwner.i().I
                    while (true) {
                        coordinator!!
                        if (coordinator == lines.a.i()) {
                            return Unit
                        }
                        for (line in lines.b(coordinator).keys) {
                            // For coordinators above the child, the position comes from
                            // `lines.c(coordinator, line)` rather than the stored entry value.
                            n1.a_2.a(lines, line as l1.a_2, lines.c(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.I
                    }
                }
                Unit
            }
            2 -> {
                val focusState = arg as t0.j_2
                (captured as j0.g_2).c(focusState)
                // Always reports `true` once `c` has been called.
                true
            }
            3 -> {
                val scope = arg as a2_2
                val delegate = captured as androidx.compose.ui.platform.i0_2
                // Observation is registered only while `scope.n()` is true; otherwise the call
                // does nothing.
                if (scope.n()) {
                    val snapshotObserver = delegate.d.snapshotObserver
                    snapshotObserver.a(scope, delegate.F, androidx.compose.ui.platform.u_2(1, scope, delegate))
                }
                Unit
            }
            4 -> c.c_2(10, captured as h1_2)
            5 -> {
                (captured as fm.m_2).r(Unit)
                Unit
            }
            6 -> {
                val target = arg as r1.t_2
                r1.q_2.d(target, (captured as r1.e_2).a)
                Unit
            }
            // resolve the same request without its font family
            7 -> {
                val request = arg as y1.p0_2
                val resolver = captured as y1.t_2
                val fontStyle = request.c
                val fontSynthesis = request.d
                val cacheKey = request.e
                val fontWeight = request.b
                // The constructor order is family, weight, style, synthesis, cache key, so fields
                // `b`, `c`, `d` and `e` are rearranged to match. The lambda returns the resolved
                // `.value`, not the holder.
                resolver.a(y1.p0_2(null, fontWeight, fontStyle, fontSynthesis, cacheKey)).value
            }
            8 -> {
                a3.m_2.y(arg)
                throw NullPointerException()
            }
            9 -> {
                val density = arg as f2.b_2
                (captured as n1.e0_2).Z(density)
                Unit
            }
            // Returns a constant and ignores `arg`.
            10 -> u4.o_2.No
            11 -> {
                val state = arg as MavericksState
                com.google.android.gms.internal.measurement.n0_2.n1(captured as Bundle, state, false)
            }
            12 -> {
                val state = arg as MavericksState
                (captured as zl.e_2).get(state)
            }
            13 -> {
                acceptText(arg as String)
                Unit
            }
            14 -> {
                val customer = arg as qi.l0_2
                val host = captured as eg.l_2
                host.e = customer
                // The new `e` is stored first, then `d` is overwritten with `c.m()` converted to
                // `Long`; `m()` must return a `Number`.
                host.d = (host.c.m() as Number).toLong()
                Unit
            }
            15 -> hostLauncher(arg as zk.u_2)
            16 -> {
                val key = arg as String
                // `JSONObject.get` throws `JSONException` for a missing key; nested objects and
                // arrays become their JSON text.
                val value = (captured as JSONObject).get(key).toString()
                Pair(key, value)
            }
            17 -> {
                onBackPressed(arg as OnBackPressedCallback)
                Unit
            }
            18 -> {
                acceptText(arg as String)
                Unit
            }
            19 -> {
                val state = arg as LinkStepUpVerificationState
                state.copy(u4.a1_2(captured as fh.g_2))
            }
            20 -> {
                val state = arg as ManualEntryState
                // A null `captured` yields a state with no selected index.
                state.copy(selectedIndex = captured as Int?)
            }
            21 -> {
                val state = arg as NetworkingLinkVerificationState
                state.copy(u4.a1_2(captured as kh.g_2))
            }
            22 -> {
                val state = arg as PartnerAuthState
                val session = state.b()
                val viewModel = captured as PartnerAuthViewModel
                // With no session, `q0_2.d` and `q0_2.b` run in that order; with an existing
                // session, it is logged and only the `mh.a0_2` branch is launched.
                if (session == null) {
                    u4.q0_2.d(viewModel, mh.p_2.H, null, mh.q_2(viewModel, null), 2)
                    u4.q0_2.b(
                        viewModel,
                        mh.n_2(viewModel, null),
                        com.stripe.android.financialconnections.features.partnerauth.i_2.B
                    )
                } else {
                    val logger = viewModel.q
                    (logger as ig.c_2).a("Restoring auth session ${state.b()}")
                    u4.q0_2.b(
                        viewModel,
                        mh.a0_2(viewModel, null),
                        com.stripe.android.financialconnections.features.partnerauth.s_2.B
                    )
                }
                Unit
            }
            23 -> {
                // A null result is dropped, so the activity's `l` only ever receives a non-null
                // value.
                val result = arg as ci.h_2?
                if (result != null) {
                    (captured as GooglePayLauncherActivity).l(result)
                }
                Unit
            }
            24 -> {
                val result = arg as ci.a0_2?
                if (result != null) {
                    (captured as GooglePayPaymentMethodLauncherActivity).l(result)
                }
                Unit
            }
            // recompute the sign-up state until the compare-and-set succeeds
            25 -> {
                val signUpState = arg as pi.a_2
                val vm = captured as ni.n_2
                // `vm.m` is reset once, before the retry loop, not on each attempt.
                vm.m.j(null)
                do {
                    val flow = vm.k
                    val current = flow.value
                    val state = current as ni.o_2
                    val ordinal = signUpState.ordinal
                    // Ordinals 0 and 1 keep the current `state.a`; ordinal 2 recomputes it from
                    // the `h`, `i` and `j` values; any other ordinal throws.
                    val result = if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw androidx.fragment.app.y_2()
                        }
                        ni.n_2.c(vm, vm.h.value as String, vm.i.value as String, vm.j.value as String)
                    } else {
                        state.a
                    }
                } while (!flow.i(current, ni.o_2.a(state, result, false, false, signUpState, 14)))
                Unit
            }
            26 -> {
                val host = arg as zk.u_2
                val launcher = (captured as bj.i_2).f
                // A non-null `f` is wrapped in `p_2`; otherwise a `o_2` is built from `host`.
                if (launcher != null) bj.p_2(launcher) else bj.o_2(host)
            }
            27 -> hostLauncher(arg as zk.u_2)
            28 -> {
                val graph = arg as b4.y_2
                // Registers three destinations on `graph`; only the autocomplete route declares an
                // argument, `country`, which fills the placeholder in its path.
                gj.h_2.y(graph, "Loading", null, gj.h0_2.a, 126)
                val activity = captured as AddressElementActivity
                gj.h_2.y(graph, "InputAddress", null, g1.c_2.s(gj.d_2(activity, 0), true, 264620068), 126)
                gj.h_2.y(
                    graph,
                    "Autocomplete?country={country}",
                    zf.e_2.Q(e9.b_2.C0("country", gj.e_2.B)),
                    g1.c_2.s(gj.d_2(activity, 1), true, 321433509),
                    124
                )
                Unit
            }
            else -> {
                // Serves index 29 and anything not listed above, including negatives.
                onBackPressed(arg as OnBackPressedCallback)
                Unit
            }
        }
    }

    /**
     * Index 15 always builds `o1_2(host)`. Other indices read `f` from the provider's `get()` and
     * wrap it in `p1_2` when it is non-null, falling back to `o1_2(host)`.
     */
    fun hostLauncher(host: zk.u_2): q1_2 {
        return when (caseIndex) {
            15 -> o1_2(host)
            else -> {
                val launcher = ((captured as bl.a_2).get() as aj.a_2).f
                if (launcher != null) p1_2(launcher) else o1_2(host)
            }
        }
    }

    fun onBackPressed(callback: OnBackPressedCallback) {
        when (caseIndex) {
            // Index 17 closes the sheet through `m` with `ph.h_2.A`; every other index calls
            // `n().r()` on `captured`.
            17 -> FinancialConnectionsSheetActivity.m(captured as FinancialConnectionsSheetActivity, ph.h_2.A)
            else -> (captured as uj.o_2).n().r()
        }
    }

    fun acceptText(text: String) {
        when (caseIndex) {
            // Index 13 appends `text` to the shared builder; every other index passes the same
            // constant string to `e2_2.a`.
            13 -> (captured as StringBuilder).append(text)
            else -> (captured as e2_2).a("https://support.link.co/contact/email?skipVerification=true")
        }
    }
}
