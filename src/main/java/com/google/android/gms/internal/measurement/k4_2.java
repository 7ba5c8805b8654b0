package com.google.android.gms.internal.measurement;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.volley.toolbox.DiskBasedCache;
import com.bumptech.glide.d_2;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;

import analytics.AnalyticsActivity;
import app.billing.adapters.CardCountListener;
import app.billing.adapters.ItemSelectListener;
import app.payment2.CardInfo;
import app.sheet.CardListFragment;
import app.dispatch.CallbackDispatcher;
import app.payment2.ServerRequest;

import org.json.JSONObject;

import android.app.Activity;

import app.billing.adapters.ItemActionListener;
import app.billing.invoice.InvoiceListFragment;
import app.dialog.PreferenceUtils;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Model.Facturacion.Facturacion;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * A small callback object that several screens build with a case number and what the case
 * needs (the first and second captured values). Each case implements the one callback its
 * caller hands it to:
 * 18 (Context) - the folder of the HTTP disk cache (DialogUtils.newRequestQueue);
 * 22 (SyroVanActivity, coupon code) - OK on the coupon dialog: assigns the coupon;
 * 28 (InitAoraActivity, its link handler) - the dynamic link the entry screen was opened with:
 *    kept as the screen's deepLinkData (the bundle IntentResolver opens after the guest login);
 * 23 (InvoiceListFragment, list shown) - the saved invoice data list: a picked row goes back to
 *    the screen that asked (action "facturarList", "factGroup"); after a delete the list is
 *    shown again as stored;
 * 24 (CardListFragment, its cards) - the saved-cards list: a picked card goes back to the screen
 * that asked for one, and an emptied list shows its empty state.
 * 19/20/21 (paying screen, KushkiPayment) - Kushki's answer to a card: the rating with its tip,
 *    the proforma payment or the proforma approval is sent with the token (see onComplete).
 */
public final class k4_2 implements DiskBasedCache.FileSupplier, ItemSelectListener, CardCountListener, ItemActionListener,
        app.payment2.ErrorCallback, app.payment2.ResponseCallback, com.google.android.gms.tasks.OnSuccessListener<Object>,
        com.google.firebase.database.ValueEventListener {

    // Folder, under the app's cache folder, of Volley's disk cache.
    public static final String HTTP_CACHE_FOLDER = "volley";

    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Library roles: CardView's CardViewDelegate, as app.payments.PaymentSupport reaches it (B the
     * background, C the card); Mavericks' MutableStateChecker, as SwitchLambda reads it (C the state
     * it last handed out).
     */
    public Object B;
    public Object C;

    public k4_2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public k4_2(int kind, Object first, Object second) {
        this(first, second, kind);
    }

    public k4_2(Context context, int kind) {
        this(context, null, kind);
    }

    @Override
    public final File get() {
        switch (kind) {
            case 18:
                return new File(((Context) first).getCacheDir(), HTTP_CACHE_FOLDER);
            default:
                throw new IllegalStateException("k4_2 case " + kind + " is no folder");
        }
    }

    /**
     * The dialog's OK button was pressed.
     */
    public final void onClose(Dialog dialog) {
        switch (kind) {
            case 22: {
                // Coupon offered on the request form: assign it to the client; the reply
                // (app.dispatch.CallbackDispatcher case 12) closes the dialog.
                SyroVanActivity activity = (SyroVanActivity) first;
                String code = (String) second;
                Bundle bundle = new Bundle();
                bundle.putString("coupon", "" + code);
                AnalyticsActivity.logSceneEvent(activity, "yes_i_want_it_btn", "coupon_service_scene", "yes_i_want_it_btn", bundle);
                HashMap<String, Object> params = new HashMap<>();
                params.put("v_cupon", code == null ? "" : code.trim());
                ServerRequest.post(activity, d_2.a(activity), new JSONObject(params), new CallbackDispatcher(12, activity, dialog));
                break;
            }
            default:
                throw new IllegalStateException("k4_2 case " + kind + " handles no dialog");
        }
    }

    /**
     * A row of the card list was picked (case 24): unless the list was opened from the menu, the
     * card goes back to the screen that asked for one (action "pays", paysGroup) and the list
     * closes.
     */
    @Override
    public final void onItemChanged(int position) {
        switch (kind) {
            case 24: {
                CardListFragment fragment = (CardListFragment) first;
                List cards = (List) second;
                if (position < 0 || position >= cards.size() || "menu".equals(fragment.action)) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("action", "pays");
                intent.putExtra("paysGroup", (CardInfo) cards.get(position));
                fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                fragment.getActivity().finish();
                return;
            }
            default:
                throw new IllegalStateException("k4_2 case " + kind + " picks no row");
        }
    }

    /** A card was deleted from the list (case 24): the list is read again from storage. */
    @Override
    public final void onItemDeleted(int position) {
        switch (kind) {
            case 24:
                ((CardListFragment) first).loadCards();
                return;
            default:
                throw new IllegalStateException("k4_2 case " + kind + " deletes no row");
        }
    }

    /** The card list holds count cards after a delete (case 24): none left shows the empty state. */
    @Override
    public final void onCountChanged(int count) {
        switch (kind) {
            case 24: {
                CardListFragment fragment = (CardListFragment) first;
                if (count <= 0) {
                    fragment.errorLayout.setVisibility(View.VISIBLE);
                    fragment.cardsLayout.setVisibility(View.GONE);
                }
                return;
            }
            default:
                throw new IllegalStateException("k4_2 case " + kind + " counts no rows");
        }
    }

    /**
     * A row of a saved-data list was picked (ItemActionListener).
     */
    @Override
    public final void onItemSelected(int position) {
        switch (kind) {
            case 24:
                // A picked card row (CardListAdapter) is a change of the selection
                onItemChanged(position);
                break;
            case 23: {
                // The picked invoice data goes back to the confirmation or proforma screen
                InvoiceListFragment fragment = (InvoiceListFragment) first;
                List list = (List) second;
                Intent data = new Intent();
                data.putExtra("action", "facturarList");
                data.putExtra("factGroup", (Facturacion) list.get(position));
                fragment.activity.setResult(Activity.RESULT_OK, data);
                fragment.activity.finish();
                break;
            }
            default:
                throw new IllegalStateException("k4_2 case " + kind + " handles no picked row");
        }
    }

    /**
     * A row of a saved-data list was deleted (ItemActionListener).
     */
    @Override
    public final void onItemRemoved(int position) {
        switch (kind) {
            case 23: {
                // Show the list as now stored: "Consumidor final" first, then the saved data
                InvoiceListFragment fragment = (InvoiceListFragment) first;
                List list = (List) second;
                List<Facturacion> stored = Facturacion.getFacturacionShared(PreferenceUtils.getString(fragment.contextActivity, "fact_list_cards"));
                list.clear();
                if (stored != null && stored.size() > 0) {
                    list.add(ServicesConfirmacionActivity.createInvoice("Consumidor final", "final"));
                    list.addAll(stored);
                    fragment.errorLayout.setVisibility(View.GONE);
                    fragment.dataLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.errorLayout.setVisibility(View.VISIBLE);
                    fragment.dataLayout.setVisibility(View.GONE);
                }
                if (fragment.cardsList.getAdapter() != null) {
                    fragment.cardsList.getAdapter().notifyDataSetChanged();
                }
                break;
            }
            default:
                throw new IllegalStateException("k4_2 case " + kind + " handles no deleted row");
        }
    }

    /**
     * Kushki answered the card of a payment (first = the paying screen, second = the
     * KushkiPayment, whose userAccount holds the answer). Only an approved card with a token goes
     * on; a declined one is told to the user and nothing is charged.
     * 19: tip of a rating (PagoCalificacionActivity): the rating is sent with the tip and token.
     * 20: proforma payment (PagoProformaActivity): the payment is sent with the token.
     * 21: proforma approval (ProformaAceptCancelFragment): the approval is sent with the token.
     */
    @Override
    public final void onComplete(kushki.KushkiResult result) {
        app.payment2.KushkiPayment payment = (app.payment2.KushkiPayment) second;
        String token = app.payment.listener.CardPaymentListener.approvedToken(result, payment);
        boolean approved = token != null;
        String declined = "Lo sentimos, tu tarjeta no fue aprobada"
                + (result != null && result.message != null && result.message.length() > 0 ? ": " + result.message : ".");
        switch (kind) {
            case 19: {
                com.taldazo.app.Activity.Execution.PagoCalificacionActivity activity =
                        (com.taldazo.app.Activity.Execution.PagoCalificacionActivity) first;
                if (!approved) {
                    app.dialog.DialogUtils.showAlertDialog(declined, activity, new actions.ActionListener(19));
                    return;
                }
                // Same body as the rating without tip (RatingButtonListener), plus the tip and
                // Kushki's token; the tip's catalogue id is the rating's tag.
                JSONObject rating = new JSONObject();
                try {
                    rating.put("solicituddetid", activity.serviceDetailId);
                    rating.put("puntaje", "" + activity.ratingValue);
                    rating.put("observacion", activity.comment != null ? activity.comment : "");
                    rating.put("tags", new org.json.JSONArray().put(activity.tipId));
                    rating.put("idpropina", activity.tipId);
                    rating.put("propina", activity.tipValue);
                    rating.put("token", token);
                } catch (org.json.JSONException e) {
                    app.dialog.DialogUtils.showAlertDialog("Ocurrió un error al ejecutar el pago, intente más tarde.", activity, new actions.ActionListener(19));
                    return;
                }
                ServerRequest.post(activity, d_2.d(activity), rating, this);
                return;
            }
            case 20: {
                com.taldazo.app.Activity.Execution.PagoProformaActivity activity =
                        (com.taldazo.app.Activity.Execution.PagoProformaActivity) first;
                if (approved) {
                    activity.sendPayment(token, payment, false);
                } else {
                    activity.reportCardError(payment, declined);
                }
                return;
            }
            case 21: {
                com.taldazo.app.Activity.Execution.ProformaAceptCancelFragment activity =
                        (com.taldazo.app.Activity.Execution.ProformaAceptCancelFragment) first;
                if (approved) {
                    activity.sendApproval(token, payment, false, Boolean.TRUE, null);
                } else {
                    activity.showPaymentResult(payment, declined);
                }
                return;
            }
            default:
                throw new IllegalStateException("k4_2 case " + kind + " takes no card answer");
        }
    }

    /** Kushki could not be asked at all (cases 19-21): the payment is not made. */
    @Override
    public final void onError(Exception exception) {
        String text = "Ocurrió un error al ejecutar el pago, intente más tarde.";
        switch (kind) {
            case 19:
                app.dialog.DialogUtils.showAlertDialog(text, (Context) first, new actions.ActionListener(19));
                return;
            case 20:
                ((com.taldazo.app.Activity.Execution.PagoProformaActivity) first).reportCardError((app.payment2.KushkiPayment) second, text);
                return;
            case 21:
                ((com.taldazo.app.Activity.Execution.ProformaAceptCancelFragment) first).showPaymentResult((app.payment2.KushkiPayment) second, text);
                return;
            default:
                throw new IllegalStateException("k4_2 case " + kind + " takes no card error");
        }
    }

    /**
     * Reply to the rating sent with a tip (case 19): the thanks dialog, or the server's message.
     * Ratings with a tip are 4 or 5, so the main screen opens the share screen afterwards, as
     * after a rating without tip (ServiceCloseListener).
     */
    @Override
    public final void onResponse2(JSONObject response) {
        switch (kind) {
            case 19: {
                com.taldazo.app.Activity.Execution.PagoCalificacionActivity activity =
                        (com.taldazo.app.Activity.Execution.PagoCalificacionActivity) first;
                String msg = response.optString("msg", "");
                if (response.optBoolean("error", true)) {
                    Dialog dialog = app.dialog.DialogUtils.showAlertDialog(msg.length() > 0 ? msg : "Lo sentimos, hubo un error en el cierre del servicio",
                            activity, new actions.ActionListener(19));
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                    return;
                }
                PreferenceUtils.putString(activity.getSharedPreferences("fragmentPreference", 0), "initialFragment", "SHARED_SCREEM");
                com.taldazo.app.Activity.Execution.PagoCalificacionActivity.showConfirmDialog(activity, msg);
                return;
            }
            default:
                throw new IllegalStateException("k4_2 case " + kind + " takes no server reply");
        }
    }

    /**
     * A task this object listens to succeeded (OnSuccessListener).
     */
    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 28: {
                // No link (the intent had no data) leaves deepLinkData as it was
                com.taldazo.app.Activity.InitAoraActivity activity = (com.taldazo.app.Activity.InitAoraActivity) first;
                com.google.firebase.dynamiclinks.PendingDynamicLinkData data = (com.google.firebase.dynamiclinks.PendingDynamicLinkData) result;
                if (data != null && data.getLink() != null) {
                    activity.deepLinkData = app.links.IntentResolver.toBundle(data.getLink());
                    app.links.IntentResolver.handleLink(activity, data.getLink().toString());
                }
                break;
            }
            default:
                throw new IllegalStateException("k4_2 case " + kind + " awaits no task");
        }
    }

    /**
     * A Realtime Database value this object listens to (ValueEventListener). 27 (provider user id,
     * ChatProviderCallback): the chat's isRead flag; true keeps the "reading" row, false or
     * missing hides it (updateChatView).
     */
    @Override
    public final void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        switch (kind) {
            case 27: {
                Boolean read = snapshot.getValue(Boolean.class);
                ((app.callbacks.ChatProviderCallback) second).updateChatView(read != null && read);
                break;
            }
            default:
                throw new IllegalStateException("k4_2 case " + kind + " reads no database value");
        }
    }

    @Override
    public final void onCancelled(com.google.firebase.database.DatabaseError error) {
        switch (kind) {
            case 27:
                android.util.Log.w("ChatProvider", "isRead of provider " + first + ": " + error.getMessage());
                ((app.callbacks.ChatProviderCallback) second).updateChatView(false);
                break;
            default:
                throw new IllegalStateException("k4_2 case " + kind + " reads no database value");
        }
    }

    /** Library role (app/font/ResultDispatcher mode 0): a font request's result; no case takes one. */
    public final void x(Object result) {
        throw new IllegalStateException("k4_2 case " + kind + " takes no font result");
    }

    /** CardViewDelegate.getPreventCornerOverlap. */
    public final boolean u() {
        return ((androidx.cardview.widget.CardView) C).getPreventCornerOverlap();
    }

    /** CardViewDelegate.setShadowPadding: this delegate draws no shadow, so there is nothing to pad. */
    public final void z(int left, int top, int right, int bottom) {
    }
}
