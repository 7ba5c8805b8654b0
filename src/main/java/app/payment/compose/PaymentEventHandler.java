/*
 * Reacts to each value emitted by a flow through one of nineteen branches, chosen by the switchId
 * fixed at construction. Each branch casts target to the receiver it expects. The branches update
 * state held by target: an interaction set, flows changed through retry loops, view models,
 * activities, a bottom sheet and primary buttons. The handler itself keeps no state between calls,
 * so a switchId must be paired with a target of the type its branch casts to. Ids 8 and 10 go
 * through handleResult, and 11 and 13 through updateErrorMessage, which switch on the same id
 * again. Most branches return gl.w_2.a; branch 2 and the default branch can return the suspension
 * marker instead.
 */
package app.payment.compose;

import android.app.Activity;
import android.content.Intent;

import com.taldazo.app.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.view.CardNumberEditText;

public final class PaymentEventHandler implements gm.g_2 {
    /**
     * Ids 0 to 17 have their own cases in a. Any other id runs the CardNumberEditText branch in a,
     * the fj.z2_2 branch of handleResult and the pj.a0_2 branch of updateErrorMessage.
     */
    public final int switchId;
    public final Object target;

    public PaymentEventHandler(int switchId, Object target) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override // gm.g_2
    public final Object a(Object item, kl.e_2 continuation) {
        ll.a_2 suspended = ll.a_2.COROUTINE_SUSPENDED;
        gl.w_2 unit = gl.w_2.a;
        switch (this.switchId) {
            case 0:
                v.k_2 interaction = (v.k_2) item;
                r0.t_2 set = (r0.t_2) this.target;
                // v.h_2, v.d_2 and v.o_2 fall through to the add at the end. The four remover
                // types return early, and any other interaction type leaves the set unchanged.
                if (!(interaction instanceof v.h_2)) {
                    if (interaction instanceof v.i_2) {
                        // Removers take out the interaction held in their a field, not themselves,
                        // so each one undoes an earlier add.
                        set.remove(((v.i_2) interaction).a);
                        return unit;
                    }
                    if (!(interaction instanceof v.d_2)) {
                        if (interaction instanceof v.e_2) {
                            set.remove(((v.e_2) interaction).a);
                            return unit;
                        }
                        if (!(interaction instanceof v.o_2)) {
                            if (interaction instanceof v.p_2) {
                                set.remove(((v.p_2) interaction).a);
                            } else if (interaction instanceof v.n_2) {
                                set.remove(((v.n_2) interaction).a);
                            }
                            return unit;
                        }
                    }
                }
                set.add(interaction);
                return unit;
            case 1:
                ((androidx.compose.ui.platform.r1_2) this.target).A.setValue(((Number) item).floatValue());
                return unit;
            case 2:
                // If t returns the suspension marker, the marker is passed back so the caller
                // suspends too; any other result becomes unit.
                Object emitted = ((fm.t_2) this.target).t(item, continuation);
                return emitted == suspended ? emitted : unit;
            case 3:
                a3.m_2.y(item);
                return unit;
            case 4:
                xg.d1_2 event = (xg.d1_2) item;
                Object viewModelTarget = this.target;
                // xg.b1_2 is wrapped in a presentation.b_2 action, the xg.a1_2 singleton sends the
                // shared c_2.B instance, and xg.c1_2 calls i with its a field. Other event types
                // do nothing.
                if (event instanceof xg.b1_2) {
                    FinancialConnectionsSheetNativeViewModel financialConnectionsSheetNativeViewModel = (FinancialConnectionsSheetNativeViewModel) viewModelTarget;
                    com.stripe.android.financialconnections.presentation.b_2 action = new com.stripe.android.financialconnections.presentation.b_2(event);
                    FinancialConnectionsSheetNativeViewModel.Companion companion = FinancialConnectionsSheetNativeViewModel.Companion;
                    u4.c0_2 store = financialConnectionsSheetNativeViewModel.c;
                    // getClass() makes a null store throw a NullPointerException before b is
                    // reached.
                    store.getClass();
                    store.b(action);
                } else if (zf.d_2.B(event, xg.a1_2.a)) {
                    FinancialConnectionsSheetNativeViewModel financialConnectionsSheetNativeViewModel2 = (FinancialConnectionsSheetNativeViewModel) viewModelTarget;
                    com.stripe.android.financialconnections.presentation.c_2 closeAction = com.stripe.android.financialconnections.presentation.c_2.B;
                    FinancialConnectionsSheetNativeViewModel.Companion companion2 = FinancialConnectionsSheetNativeViewModel.Companion;
                    u4.c0_2 store2 = financialConnectionsSheetNativeViewModel2.c;
                    store2.getClass();
                    store2.b(closeAction);
                } else if (event instanceof xg.c1_2) {
                    FinancialConnectionsSheetNativeViewModel.i((FinancialConnectionsSheetNativeViewModel) viewModelTarget, ((xg.c1_2) event).a, null, 2);
                }
                return unit;
            case 5:
                ni.a0_2 update = (ni.a0_2) item;
                gm.c1_2 stateFlow = ((ni.n_2) this.target).k;
                // The value is reread and rebuilt with ni.o_2.a until i returns true. Each attempt
                // therefore merges update into a fresh getValue rather than a stale copy.
                while (true) {
                    Object current = stateFlow.getValue();
                    ni.o_2 next = ni.o_2.a((ni.o_2) current, update, false, false, null, 30);
                    if (stateFlow.i(current, next)) {
                        return unit;
                    }
                }
            case 6:
                zi.e_2 bankResult = (zi.e_2) item;
                Object activityTarget = this.target;
                if (bankResult instanceof zi.d_2) {
                    CollectBankAccountActivity activity = (CollectBankAccountActivity) activityTarget;
                    zi.d_2 request = (zi.d_2) bankResult;
                    dj.c_2 proxy = activity.C;
                    // A null proxy is reported through zf.d_2.i0 with the field name, and the
                    // branch stops before calling a.
                    if (proxy == null) {
                        zf.d_2.i0("financialConnectionsPaymentsProxy");
                        throw null;
                    }
                    proxy.a(request.b, request.a, request.c);
                } else if (bankResult instanceof zi.c_2) {
                    CollectBankAccountActivity activity2 = (CollectBankAccountActivity) activityTarget;
                    zi.c_2 completedResult = (zi.c_2) bankResult;
                    int activityConstant = CollectBankAccountActivity.E;
                    activity2.getClass();
                    // The completed result goes back as RESULT_OK with a yi.f_2 extra under the
                    // contract key, and the activity then finishes. Other result types leave the
                    // activity as is.
                    Intent intent = new Intent();
                    yi.f_2 extra = new yi.f_2(completedResult.a);
                    Intent putExtras = intent.putExtras(com.bumptech.glide.c_2.k(new gl.g_2[] {
                            new gl.g_2("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result", extra) }));
                    activity2.setResult(Activity.RESULT_OK, putExtras);
                    activity2.finish();
                }
                return unit;
            case 7:
                fj.j0_2 optionsResult = (fj.j0_2) item;
                PaymentOptionsActivity this_paymentObserver = (PaymentOptionsActivity) this.target;
                int optionsConstant = PaymentOptionsActivity.L;
                this_paymentObserver.o(optionsResult);
                fj.a_2 sheetController = (fj.a_2) this_paymentObserver.C.getValue();
                BottomSheetBehavior bottomSheetBehavior = sheetController.a;
                // When the sheet is already hidden, b gets TRUE at once; otherwise only
                // setState(STATE_HIDDEN) is called.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    sheetController.b.e(Boolean.TRUE);
                } else {
                    bottomSheetBehavior.setState(5);
                }
                return unit;
            case 8:
                return handleResult((fj.s_2) item);
            case 9:
                fj.l2_2 sheetResult = (fj.l2_2) item;
                PaymentSheetActivity this_paymentObserver2 = (PaymentSheetActivity) this.target;
                int sheetConstant = PaymentSheetActivity.L;
                this_paymentObserver2.q(sheetResult);
                fj.a_2 sheetController2 = (fj.a_2) this_paymentObserver2.C.getValue();
                BottomSheetBehavior bottomSheetBehavior2 = sheetController2.a;
                // Same hide logic as branch 7. The literal 5 is BottomSheetBehavior.STATE_HIDDEN,
                // the value branch 7 compares against by name.
                if (bottomSheetBehavior2.getState() == 5) {
                    sheetController2.b.e(Boolean.TRUE);
                } else {
                    bottomSheetBehavior2.setState(5);
                }
                return unit;
            case 10:
                return handleResult((fj.s_2) item);
            case 11:
                return updateErrorMessage((String) item);
            case 12:
                gj.a_2 incoming = (gj.a_2) item;
                gj.p0_2 holder = (gj.p0_2) this.target;
                Object existingValue = holder.d.getValue();
                gj.a_2 existing = (gj.a_2) existingValue;
                // Existing values win for the text fields and the flag, incoming values win for the details.
                String text = existing != null && existing.A != null ? existing.A : incoming != null ? incoming.A : null;
                fj.e1_2 details = incoming != null ? incoming.B : null;
                if (details == null) {
                    details = existing != null ? existing.B : null;
                }
                String secondText = existing != null && existing.C != null ? existing.C : incoming != null ? incoming.C : null;
                Boolean flag = existing != null ? existing.D : null;
                if (flag == null) {
                    flag = incoming != null ? incoming.D : null;
                }
                // Example: existing (A "a", B null, C null, D null) and incoming (A "x", B d, C
                // "y", D true) merge to ("a", d, "y", true). When both are null, every field is
                // null.
                gj.a_2 merged = new gj.a_2(text, details, secondText, flag);
                // The result of a, including a suspension marker, is not returned; the branch
                // returns unit.
                holder.d.a(merged, continuation);
                return unit;
            case 13:
                return updateErrorMessage((String) item);
            case 14:
                long duration = ((cm.a_2) item).A;
                gm.c1_2 pollingFlow = ((com.stripe.android.paymentsheet.paymentdatacollection.polling.b0_2) this.target).d;
                // Same retry loop as branch 5. Only the duration is replaced through p_2.a, and
                // each attempt starts from the current polling state.
                while (true) {
                    Object pollingValue = pollingFlow.getValue();
                    com.stripe.android.paymentsheet.paymentdatacollection.polling.p_2 pollingState = (com.stripe.android.paymentsheet.paymentdatacollection.polling.p_2) pollingValue;
                    com.stripe.android.paymentsheet.paymentdatacollection.polling.p_2 updatedPolling = com.stripe.android.paymentsheet.paymentdatacollection.polling.p_2.a(pollingState, duration, null, 2);
                    if (pollingFlow.i(pollingValue, updatedPolling)) {
                        return unit;
                    }
                }
            case 15:
                uj.g1_2 buttonState = (uj.g1_2) item;
                jj.c_2 binding = ((uj.h_2) this.target).A;
                // When the binding or its c view is null, the button state is dropped and not kept
                // for later.
                if (binding != null) {
                    PrimaryButton primaryButton = (PrimaryButton) binding.c;
                    if (primaryButton != null) {
                        primaryButton.d(buttonState);
                    }
                }
                return unit;
            case 16:
                ((rl.c_2) this.target).O((kj.h_2) item);
                return unit;
            case 17:
                mj.r_2 viewState = (mj.r_2) item;
                PaymentSheetPrimaryButtonContainerFragment this_observeViewState = (PaymentSheetPrimaryButtonContainerFragment) this.target;
                jj.c_2 binding2 = this_observeViewState.A;
                if (binding2 != null) {
                    PrimaryButton primaryButton2 = (PrimaryButton) binding2.c;
                    if (primaryButton2 != null) {
                        // A null viewState reaches c as null instead of going through i8.n_2.j0.
                        primaryButton2.c(viewState != null ? i8.n_2.j0(viewState) : null);
                    }
                }
                return unit;
            default:
                boolean booleanValue = ((Boolean) item).booleanValue();
                jm.d_2 defaultDispatcher = dm.h0_2.a;
                // W runs a zk.n0_2 for the card field with the boolean on im.o_2.a. Its suspension
                // marker is returned as is, and any other result becomes unit.
                if (w8.h_2.W(im.o_2.a, new zk.n0_2((CardNumberEditText) this.target, booleanValue, null), continuation) != suspended) {
                    return unit;
                }
                return suspended;
        }
    }

    /**
     * Maps a fj.s_2 result onto the view model in target: fj.d1_2 for id 8, fj.z2_2 for any other
     * id. It returns unit, except that id 8 throws for fj.r_2.
     */
    public final gl.w_2 handleResult(fj.s_2 result) {
        gl.w_2 unit = gl.w_2.a;
        Object owner = this.target;
        switch (this.switchId) {
            case 8:
                fj.d1_2 viewModel = (fj.d1_2) owner;
                viewModel.getClass();
                ej.u_2 paymentResult;
                // Only n_2.a and fj.o_2 set paymentResult and reach the processing reset. Every
                // other non-throwing result returns early after its own effect, and n_2.c returns
                // with no effect.
                if (zf.d_2.B(result, fj.n_2.a)) {
                    paymentResult = ej.r_2.B;
                } else if (result instanceof fj.r_2) {
                    // An fj.r_2 result under id 8 throws gl.f_2 and does not return.
                    throw new gl.f_2("An operation is not implemented: This can't happen. Will follow up to remodel the states better.");
                } else if (result instanceof fj.o_2) {
                    paymentResult = ((fj.o_2) result).a;
                } else {
                    if (result instanceof fj.p_2) {
                        viewModel.T.j(((fj.p_2) result).a);
                    } else if (!zf.d_2.B(result, fj.n_2.c)) {
                        if (result instanceof fj.q_2) {
                            // A null link account skips E, but F still runs.
                            ei.m_2 linkAccount = ((fj.q_2) result).a;
                            if (linkAccount != null) {
                                viewModel.E(new mj.h_2(linkAccount));
                            }
                            viewModel.F();
                        } else if (zf.d_2.B(result, fj.n_2.d)) {
                            viewModel.I.j(uj.d1_2.b);
                        } else if (zf.d_2.B(result, fj.n_2.e)) {
                            viewModel.I.j(uj.e1_2.b);
                        } else if (zf.d_2.B(result, fj.n_2.b)) {
                            viewModel.F();
                        }
                    }
                    return unit;
                }
                // paymentResult is checked against null under the name "paymentResult" before
                // processing is set to false in i.
                zf.d_2.I(paymentResult, "paymentResult");
                viewModel.i.d(Boolean.FALSE, "processing");
                return unit;
            default:
                fj.z2_2 sheetViewModel = (fj.z2_2) owner;
                sheetViewModel.getClass();
                // n_2.a clears through M(null). fj.o_2 goes to L, fj.p_2 to M and n_2.c to N(2),
                // while n_2.d and n_2.e post to I. fj.q_2 calls H itself. Unlisted results do
                // nothing.
                if (zf.d_2.B(result, fj.n_2.a)) {
                    sheetViewModel.M(null);
                } else {
                    gm.m0_2 selection = sheetViewModel.C;
                    if (result instanceof fj.r_2) {
                        sheetViewModel.E(new mj.m_2(((fj.r_2) result).a, mj.l_2.Link));
                    } else if (result instanceof fj.o_2) {
                        sheetViewModel.L(((fj.o_2) result).a);
                        return unit;
                    } else if (result instanceof fj.p_2) {
                        sheetViewModel.M(((fj.p_2) result).a);
                        return unit;
                    } else if (zf.d_2.B(result, fj.n_2.c)) {
                        sheetViewModel.N(2);
                        return unit;
                    } else if (result instanceof fj.q_2) {
                        ei.m_2 linkAccount2 = ((fj.q_2) result).a;
                        if (linkAccount2 != null) {
                            sheetViewModel.E(new mj.h_2(linkAccount2));
                        }
                        sheetViewModel.H((mj.n_2) selection.getValue(), 2);
                        return unit;
                    } else if (zf.d_2.B(result, fj.n_2.d)) {
                        sheetViewModel.I.j(uj.d1_2.b);
                        return unit;
                    } else if (zf.d_2.B(result, fj.n_2.e)) {
                        sheetViewModel.I.j(uj.e1_2.b);
                        return unit;
                    } else if (!zf.d_2.B(result, fj.n_2.b)) {
                        return unit;
                    }
                    // Reached only by fj.r_2, after its E call, and by n_2.b. H receives the
                    // selection read from C at this moment.
                    sheetViewModel.H((mj.n_2) selection.getValue(), 2);
                }
                return unit;
        }
    }

    /**
     * Sets or clears error-related state from a string and returns unit. Id 11 changes the
     * trailing icon of a gj.g0, and any other id passes non-null text to a pj.a0_2.
     */
    public final Object updateErrorMessage(String text) {
        gl.w_2 unit = gl.w_2.a;
        Object holder = this.target;
        switch (this.switchId) {
            case 11:
                // This branch calls text.length() directly, so it requires non-null text. Empty
                // text sets the icon flow to null, and any other text sets a clear icon.
                if (text.length() == 0) {
                    gm.k0_2 trailingIcon = ((gj.g0) holder).h.d;
                    gm.c1_2 iconFlow;
                    Object current;
                    do {
                        iconFlow = (gm.c1_2) trailingIcon;
                        current = iconFlow.getValue();
                    } while (!iconFlow.i(current, null));
                } else {
                    gj.g0 field = (gj.g0) holder;
                    gm.k0_2 trailingIcon2 = field.h.d;
                    gm.c1_2 iconFlow2;
                    Object current2;
                    do {
                        iconFlow2 = (gm.c1_2) trailingIcon2;
                        current2 = iconFlow2.getValue();
                    } while (!iconFlow2.i(current2, new uk.m3_2(R.drawable.stripe_ic_clear, true, new gj.t_2(field, 2), 2)));
                }
                return unit;
            default:
                // A null text is ignored in this branch and leaves j.h unchanged.
                if (text != null) {
                    ((pj.a0_2) holder).j.h.n(text);
                }
                return unit;
        }
    }
}
