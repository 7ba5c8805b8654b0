/*
 * Handles taps on the service confirmation screen. Each instance is bound to one button index, and
 * onClick switches on it to log analytics, check the activity's selection state, then open the
 * next screen, post a runnable or show an error. All state lives on the
 * ServicesConfirmacionActivity and is shared across instances, so the order of taps matters. The
 * cash and card branches set paymentSelected and paidWithCard, which the submit branch later reads
 * to pick the payment path. The selection checks run registration, address, turn, then payment.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import actions.ActionRunnable;

import analytics.AnalyticsActivity;

import app.callback.MultiCallbackListener;

import com.taldazo.app.Activity.ContainerVisitActivity;
import com.taldazo.app.Activity.SyroVan.HorarioActivity.HorarioActivity;
import com.taldazo.app.Activity.SyroVan.HorarioActivity.LoginRegisterActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.R;

import app.dispatch.CallbackDispatcher;

import app.logging.ErrorLogger;

import org.json.JSONArray;

import app.sheet.PreformItemsSheet;

import app.dialog.DialogUtils;

public final class ConfirmationClickListener implements View.OnClickListener {

    /**
     * Picks the branch of onClick: 0 to 9 each have a case, and any other value, negative
     * included, runs the coupon listing in the default branch.
     */
    public final int index;
    public final ServicesConfirmacionActivity service;

    public ConfirmationClickListener(ServicesConfirmacionActivity confirmationActivity, int itemIdx) {
        this.index = itemIdx;
        this.service = confirmationActivity;
    }

    @Override
    public final void onClick(View v) {
        int which = index;
        // Defaults to the address message, so any branch that passes the registration check but
        // finds selectedAddress null shows it without reassigning message.
        String message = "Para continuar debes seleccionar una dirección para tu servicio.";
        // Becomes true only on the cash path of the submit branch when totalPrice is above zero,
        // and is passed to sendOrder as its fourth argument.
        boolean hasPrice = false;
        ServicesConfirmacionActivity activity = service;
        switch (which) {

            // Opens the item sheet built from the selected turn's rubros; without a selected turn
            // only the schedule message is shown and nothing is logged.
            case 0: {
                if (activity.selectedTurn != null) {
                    try {
                        AnalyticsActivity.logSceneEvent(activity.context, "detail_payment_btn", "confirm_service_scene", "detail_payment_btn",
                                activity.buildAnalyticsBundle("tarjeta", "", true));
                        PreformItemsSheet sheet = new PreformItemsSheet(activity.selectedTurn.getRubros());
                        sheet.q(activity.getSupportFragmentManager(), sheet.getTag());
                    } catch (Exception e1) {
                    }
                } else {
                    activity.showError("Para continuar debes seleccionar el horario de tu servicio.");
                }
            }
            return;

            case 1: {
                AnalyticsActivity.logSceneEvent(activity.context, "choose_account_confirm_request", "confirm_service_scene",
                        "choose_account_confirm_request", new Bundle());
                Intent intent = new Intent(activity, LoginRegisterActivity.class);
                intent.putExtra("action", "login_register");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 999 is also used for the schedule screen and for the address list
                // and add-location screens opened from onLocationSelected, so the activity
                // receives all their results under one code.
                activity.startActivityForResult(intent, 999);
            }
            return;

            case 2: {
                int i = ServicesConfirmacionActivity.NO_VALUE;
                activity.alertDialogNoReturn();
            }
            return;

            case 3: {
                // Cash payment. The event uses the same bundle arguments as the card button and is
                // logged before any check, so refused taps are recorded too.
                AnalyticsActivity.logSceneEvent(activity.context, "cash_payment_btn", "confirm_service_scene", "cash_payment_btn",
                        activity.buildAnalyticsBundle("tarjeta", "", true));
                // Checks run in order: isRegistered(), then address, then turn. The message shown
                // names the first check that fails.
                if (activity.isRegistered()) {
                    if (activity.selectedAddress != null) {
                        if (activity.selectedTurn != null) {
                            ServicesConfirmacionActivity.logAddPaymentInfo(activity.activity, "CASH");
                            // Recording the choice here is what lets the submit branch pass its
                            // paymentSelected check and take the cash path, since paidWithCard is
                            // false.
                            activity.paymentSelected = true;
                            activity.paidWithCard = false;
                            activity.handler.post(new AnalyticsEventRunnable(activity, 1));
                            activity.cashPayLayout.setVisibility(View.VISIBLE);
                            activity.debitPayLayout.setVisibility(View.GONE);
                            // Swaps the highlight: the card option goes white and the cash option
                            // takes the accent colour, the reverse of the card branch.
                            activity.cardPayCard.setCardBackgroundColor(com.bumptech.glide.c_2.m(activity.context, R.color.md_white_1000));
                            activity.cashPayCard.setCardBackgroundColor(com.bumptech.glide.c_2.m(activity.context, R.color.colorAccent));
                            activity.refreshCashMessage();
                            return;
                        }
                        message = "Para continuar debes seleccionar el horario de tu servicio.";
                    }
                } else {
                    message = activity.userDataRequiredMessage;
                }
                activity.showError(message);
            }
            return;

            // Card payment, guarded in the same order as cash. When both c_2.F(context) and
            // cardPaymentUnavailable are true, the cash layout is shown with an apology text
            // instead of the debit layout, yet the selection below is still recorded as a card
            // payment.
            case 4: {
                AnalyticsActivity.logSceneEvent(activity.context, "card_payment_btn", "confirm_service_scene", "card_payment_btn",
                        activity.buildAnalyticsBundle("tarjeta", "", true));
                if (activity.isRegistered()) {
                    if (activity.selectedAddress != null) {
                        if (activity.selectedTurn != null) {
                            if (com.bumptech.glide.c_2.F(activity.context) && activity.cardPaymentUnavailable) {
                                activity.cashPayLayout.setVisibility(View.VISIBLE);
                                activity.debitPayLayout.setVisibility(View.GONE);
                                activity.cashText.setText("Lo sentimos, estamos presentando inconvenientes con el método de pago con tarjeta, por favor comuníquese con servicio al cliente o intente más tarde.");
                            } else {
                                activity.cashPayLayout.setVisibility(View.GONE);
                                activity.debitPayLayout.setVisibility(View.VISIBLE);
                            }
                            // With paidWithCard true, the submit branch will demand a pendingCard
                            // before sending.
                            activity.paymentSelected = true;
                            activity.paidWithCard = true;
                            activity.handler.post(new AnalyticsEventRunnable(activity, 1));
                            activity.cardPayCard.setCardBackgroundColor(com.bumptech.glide.c_2.m(activity.context, R.color.colorAccent));
                            activity.cashPayCard.setCardBackgroundColor(com.bumptech.glide.c_2.m(activity.context, R.color.md_white_1000));
                            return;
                        }
                        message = "Para continuar debes seleccionar el horario de tu servicio.";
                    }
                } else {
                    message = activity.userDataRequiredMessage;
                }
                activity.showError(message);
            }
            return;

            case 5: {
                int i2 = ServicesConfirmacionActivity.NO_VALUE;
                // Opening the schedule needs isRegistered() and an address. Without an address the
                // tap is still logged, with the last analytics argument true, and the address
                // message is shown.
                if (activity.isRegistered()) {
                    if (activity.selectedAddress != null) {
                        AnalyticsActivity.logSceneEvent(activity.context, "go_schedule_btn", "confirm_service_scene", "go_schedule_btn",
                                activity.buildAnalyticsBundle("horario", "", false));
                        // The extras carry the service group, chosen address and names, plus
                        // adicionales: buildFormOptions(serviceGroup, true) wrapped in a JSONArray
                        // and sent as its string form.
                        Intent intent2 = new Intent(activity, HorarioActivity.class);
                        intent2.putExtra("action", "horario");
                        intent2.putExtra("syroVan", activity.serviceGroup);
                        intent2.putExtra("locationGroup", activity.selectedAddress);
                        intent2.putExtra("name_service", activity.serviceName);
                        intent2.putExtra("name_subcategoria", activity.subcategoryName);
                        intent2.putExtra("adicionales", new JSONArray(ServicesConfirmacionActivity.buildFormOptions(activity.serviceGroup, true)).toString());
                        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivityForResult(intent2, 999);
                        return;
                    }
                    AnalyticsActivity.logSceneEvent(activity.context, "go_schedule_btn", "confirm_service_scene", "go_schedule_btn",
                            activity.buildAnalyticsBundle("horario", "", true));
                } else {
                    // An unregistered user gets the personal-data message without any analytics
                    // event, unlike the registered path without an address.
                    message = activity.userDataRequiredMessage;
                }
                activity.showError(message);
            }
            return;

            case 6: {
                int i3 = ServicesConfirmacionActivity.NO_VALUE;
                // Submit. A registered user goes through the labelled block; an unregistered tap
                // skips logging and shows userDataRequiredMessage.
                if (activity.isRegistered()) {
                    // Leaving this block means a selection is missing; the reason is logged and shown.
                    missingSelection: {
                        if (activity.selectedAddress != null) {
                            if (activity.selectedTurn != null) {
                                if (activity.paymentSelected) {
                                    String paymentInfo;
                                    if (activity.paidWithCard) {
                                        // A card payment still needs a saved card; with none, the
                                        // break jumps to the failure logging below with the card
                                        // message.
                                        if (activity.pendingCard == null) {
                                            message = "Para continuar debes seleccionar una tarjeta para realizar el pago.";
                                            break missingSelection;
                                        }
                                        activity.logScreen(activity.buildAnalyticsBundle("solicitar", "", false), "confirm_service_btn",
                                                "confirm_service_btn");
                                        paymentInfo = "PagoTarjeta";
                                    } else {
                                        activity.logScreen(activity.buildAnalyticsBundle("solicitar", "", false), "confirm_service_btn",
                                                "confirm_service_btn");
                                        // The test is written as not greater than zero, so zero,
                                        // negative and NaN totals all send the order at once with
                                        // hasPrice false and no card flag or invoice email,
                                        // bypassing the invoice step.
                                        if (!(ServicesConfirmacionActivity.totalPrice > 0.0)) {
                                            activity.sendOrder("", null,
                                                    Float.parseFloat("" + ServicesConfirmacionActivity.totalPrice),
                                                    ServicesConfirmacionActivity.totalPrice > 0.0, null, null);
                                            return;
                                        }
                                        paymentInfo = "Efectivo";
                                    }
                                    // When c_2.E(context) is false the order is sent directly.
                                    // When true, a dialog warns that the invoice cannot be changed
                                    // and hands paymentInfo to CallbackDispatcher(10, ...), with
                                    // MultiCallbackListener(21) as the second listener.
                                    if (!com.bumptech.glide.c_2.E(activity.context)) {
                                        Float precioEvento;
                                        String invoiceEmail;
                                        Boolean byCard;
                                        if (paymentInfo.equals("PagoTarjeta")) {
                                            // The price goes through a string: totalPrice 25.5
                                            // becomes "25.5" and then 25.5f. The card path keeps
                                            // hasPrice false and passes byCard TRUE with an empty
                                            // invoice email, so a 25.5 card order calls
                                            // sendOrder("", null, 25.5f, false, TRUE, "").
                                            precioEvento = Float.parseFloat("" + ServicesConfirmacionActivity.totalPrice);
                                            byCard = Boolean.TRUE;
                                            invoiceEmail = "";
                                        } else {
                                            if (!paymentInfo.equals("Efectivo")) {
                                                return;
                                            }
                                            precioEvento = Float.parseFloat("" + ServicesConfirmacionActivity.totalPrice);
                                            // The cash path only gets here with totalPrice above
                                            // zero, so hasPrice becomes true; a 25.5 cash order
                                            // calls sendOrder("", null, 25.5f, true, null, null).
                                            if (ServicesConfirmacionActivity.totalPrice > 0.0) {
                                                hasPrice = true;
                                            }
                                            byCard = null;
                                            invoiceEmail = null;
                                        }
                                        activity.sendOrder("", null, precioEvento, hasPrice, byCard, invoiceEmail);
                                        return;
                                    }
                                    DialogUtils.showConfirmDialog("Una vez emitida la factura con los datos seleccionados, no podrás realizar cambios.",
                                            activity.context, new CallbackDispatcher(10, activity, paymentInfo), new MultiCallbackListener(21));
                                    return;
                                }
                                message = "Para continuar debes seleccionar el método de pago de tu servicio.";
                            } else {
                                message = "Para continuar debes seleccionar el horario de tu servicio.";
                            }
                        }
                    }
                    // Only failed selections reach this line; unlike the success paths, the bundle
                    // carries the failure message as its second argument.
                    activity.logScreen(activity.buildAnalyticsBundle("solicitar", message, false), "confirm_service_btn", "confirm_service_btn");
                } else {
                    message = activity.userDataRequiredMessage;
                }
                activity.showError(message);
            }
            return;

            case 7: {
                // ready tracks which form is on screen. When true, the full summary is shown with
                // a show-less link and ready flips to false; when false, the truncated preview is
                // shown with a show-more link and ready flips to true.
                if (activity.ready) {
                    activity.summaryText.setText(Html.fromHtml(activity.buildSummaryHtml() + "<b><font color='#ffab00'>..Ver menos</font></b>"));
                    activity.ready = false;
                } else {
                    // Cuts the built HTML to one character less than the trimmed summaryPreview: a
                    // preview of "Limpieza " trims to 8 characters, so 7 are kept. The trimmed
                    // preview must be non-empty and no longer than the HTML plus one, or substring
                    // throws.
                    activity.summaryText.setText(Html.fromHtml(activity.buildSummaryHtml().substring(0, activity.summaryPreview.trim().length() - 1) + "<b><font color='#ffab00'>...Ver más</font></b>"));
                    activity.ready = true;
                }
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text is reset to 15dp after every
                // toggle.
                activity.summaryText.setTextSize(1, 15.0f);
            }
            return;

            case 8: {
                int i4 = ServicesConfirmacionActivity.NO_VALUE;
                // The input-code and promotional-code buttons differ only in the event name passed
                // to ActionRunnable; both pass 6 and run later on the activity's handler.
                activity.handler.post(new ActionRunnable(activity, "input_code_btn", "input_code_btn", 6));
            }
            return;

            case 9: {
                int i5 = ServicesConfirmacionActivity.NO_VALUE;
                activity.handler.post(new ActionRunnable(activity, "code_promotional_btn", "code_promotional_btn", 6));
            }
            return;

            default: {
                int i6 = ServicesConfirmacionActivity.NO_VALUE;
                try {
                    // Coupon listing. Null ids become "0" for the service and an empty string for
                    // the subcategory; a servicioid of 42 is sent as "42".
                    Bundle params5 = activity.buildServiceBundle();
                    AnalyticsActivity.logSceneEvent(activity, "view_coupons_by_service", "confirm_service_scene", "view_coupons_by_service", params5);
                    Intent cuponIntent = new Intent(activity, ContainerVisitActivity.class);
                    if (activity.serviceGroup.getServicioid() != null) {
                        String paymentEmailId = "" + activity.serviceGroup.getServicioid();
                        cuponIntent.putExtra("id_service", paymentEmailId);
                    } else {
                        String paymentEmailId2 = "0";
                        cuponIntent.putExtra("id_service", paymentEmailId2);
                    }
                    if (activity.serviceGroup.getSubcategoriaid() != null) {
                        String phone = "" + activity.serviceGroup.getSubcategoriaid();
                        cuponIntent.putExtra("id_subcategory", phone);
                    } else {
                        cuponIntent.putExtra("id_subcategory", "");
                    }
                    cuponIntent.putExtra("opcion", "cuponDetail");
                    activity.startActivity(cuponIntent);
                } catch (Exception e2) {
                    // Any failure while logging or building the intent is reported to ErrorLogger,
                    // and the coupon screen is not opened.
                    ErrorLogger.logException(e2, new StringBuilder("curpo "), "Error-redt");
                }
            }
            return;
        }
    }
}
