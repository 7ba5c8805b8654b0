/*
 * Routes clicks from many screens through one listener. The constructor stores a kind number and a
 * target object, and onClick switches on kind, casts target to the type that branch expects and
 * acts on it. Kinds 0 to 28 each have their own branch, and any other value falls to the default,
 * which expects a ButtonHolder. If the kind and the target do not match, the cast throws
 * ClassCastException at click time, so callers must pair them correctly. Branches mostly close
 * screens, log analytics scene events, start card payments, post to the server or replace
 * R.id.container_activity with a fragment. Several branches read static lists, contexts and
 * managers held by ServiceListAdapter, so those must be set before the row is clicked.
 */
package app.callback2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldazo.app.Activity.ActivityCountries;
import com.taldazo.app.Activity.ContainerVisitActivity;
import com.taldazo.app.Activity.Execution.PagoCalificacionActivity;
import com.taldazo.app.Activity.Execution.PagoProformaActivity;
import com.taldazo.app.Activity.Execution.ProformaAceptCancelFragment;
import com.taldazo.app.Activity.Execution.ServicesExecutionDetailActivity;
import com.taldazo.app.Activity.Execution.ViewImageActivity;
import com.taldazo.app.Activity.ExecutionPasMsgActivity;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.NotifyActivity;
import com.taldazo.app.Activity.RequestService.ConfirmService.PagoServicioActivity;
import com.taldazo.app.Activity.WhatsPasActivity;
import com.taldazo.app.Model.ConfigurationsUI.ContentPagoProformaFb;
import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.Model.MyServices.ScheduleTurns.Turns;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.Model.Service.ServiceRequest;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.material.datepicker.m_2;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import analytics.AnalyticsActivity;
import app.font.BundleFactory;
import app.callbacks.DialogListener;
import app.callback.CallbackDispatcher;
import app.cards.CardData;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.holder.ButtonHolder;
import app.holder.ViewModelHolder;
import actions.ActionListener;
import app.modal.FragmentDialog;
import app.payment2.KushkiPayment;
import app.payment2.ServerRequest;
import app.paymentmethods.PaymentMethodsFragment;
import app.popup.CancelableDialog;
import app.press.PressListener;
import app.service.history.ServiceCancelFragment;
import app.service.history.VelviBexDetailFragment;
import app.service.detail.ServiceRequestDetailFragment;
import app.service.ui.CancelDetailFragment;
import app.service.ui.CancelRequestFragment;
import app.execution.ui.PreformDetailFragment;
import app.execution.ui.ServiceExecutionSheet;
import app.textfield.ClearableInput;
import app.textfield.InputWatcher;
import app.textfield.PasswordToggle;
import app.ui.ServiceExecutionHolder;
import app.ui.ServiceListAdapter;
import app.velvibex.adapters.ServiceViewHolder;
import app.request.RequestedViewHolder;
import app.scheduler.TurnsAdapter;
import app.billing.BillingFragment;
import app.billing.invoice.InvoiceFormFragment;
import app.sheet.AddCardFragment;
import app.sheet.AvailableDaysFragment;
import app.sheet.CouponSheet;
import adapter.MultiTypeAdapter;
import app.ui2.PaymentUtils;
import app.viewcompat.ViewTintHelper;

/**
 * Both fields are final, so one instance always performs the same action for the same object.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; each case comment states which target type it needs.
     */
    public final int kind;
    public final Object target;

    /**
     * Stores both values without any check, so a wrong pairing only shows up when the view is
     * clicked.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * No branch uses the view argument; every branch acts only on target.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Kind 0 ends the countries screen with finish().
                ActivityCountries activity = (ActivityCountries) target;
                activity.finish();
                break;
            }
            case 1: {
                // Runs the activity's own back handling instead of the plain finish() used by
                // kinds 0, 4, 5, 6 and 8.
                ContainerVisitActivity activity = (ContainerVisitActivity) target;
                activity.onBackPressed();
                break;
            }
            case 2: {
                PagoCalificacionActivity activity = (PagoCalificacionActivity) target;

                // The confirm tap is logged before any validation, so the event fires even when
                // the form is then rejected.
                AnalyticsActivity.logSceneEvent(activity.activity, "confirm_pay_qualification_btn",
                        "pay_qualification_scene",
                        "confirm_pay_qualification_btn", new Bundle());

                /**Oculta el teclado**/
                c_2.M(activity, activity.paymentTitleText);
                // hideSoftInputFromWindow needs a window token, which is taken here from the CVV
                // field.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.cvvInput.getWindowToken(), 0);
                /**Convierte los valores de los campos a cadena**/
                activity.cardHolder = activity.nameInput.getText().toString();
                // Each field is read as raw text with its spaces kept; only the card number has
                // its spaces removed later, when CardData is built.
                activity.cardNumber = activity.cardNumberInput.getText().toString();
                activity.expiryMonth = activity.monthInput.getText().toString();
                activity.expiryYear = activity.yearInput.getText().toString();
                activity.cvv = activity.cvvInput.getText().toString();

                /**Si algún campo está vacío muestra un diálogo**/
                if (activity.cardHolder.isEmpty() || activity.cardNumber.isEmpty() || activity.expiryMonth.isEmpty() ||
                        activity.expiryYear.isEmpty() || activity.cvv.isEmpty()) {
                    // Validation stops at the first rule that fails. Empty fields are checked
                    // before the month range, so a blank month never reaches parseInt. The alert
                    // is made non-cancelable, and the null guard allows for showAlertDialog
                    // returning no dialog.
                    Dialog dialog = DialogUtils.showAlertDialog("Por favor, llene todos los campos.", activity.activity, new DialogListener(0));
                    if (dialog != null) dialog.setCancelable(false);
                } else if (Integer.parseInt(activity.expiryMonth) < 1 || Integer.parseInt(activity.expiryMonth) > 12) {
                    Dialog dialog = DialogUtils.showAlertDialog("Por favor, verifique mes de tarjeta.", activity.activity, new DialogListener(1));
                    if (dialog != null) dialog.setCancelable(false);

                } else {
                    /**Fecha para Kushki: primeros 7 caracteres sin espacios**/
                    String sDate = activity.cardNumber.substring(0, 7).replace(" ", "");
                    /**Se manda el número de la tarjeta sin espacios**/
                    CardData cardData = new CardData(activity.cardHolder, activity.plainCardNumber = activity.cardNumber.replace(" ", ""), activity.cvv,
                            activity.expiryMonth, activity.expiryYear);
                    // The tip goes through text and back: a tip of 5 becomes "5" and then 5.0f.
                    Float amount = Float.parseFloat("" + activity.tipValue);
                    //Instanciamos kushki con los datos de la tarjeta, la fecha y el monto; luego el tipo de pago y el service id
                    KushkiPayment kushki = new KushkiPayment(activity.activity, cardData, sDate, amount);
                    // The payment type and the service detail id, as text, are both assigned
                    // before startPayment is called.
                    kushki.paymentType = 3;
                    kushki.serviceId = "" + activity.serviceDetailId;
                    kushki.startPayment();
                    // task is assigned only after startPayment returns; it carries this activity,
                    // the payment object and the number 19.
                    kushki.task = new k4_2(activity, kushki, 19);
                }
                break;
            }
            case 3: {
                PagoProformaActivity activity = (PagoProformaActivity) target;

                // The confirm event is logged on every tap, before the card or cash path is
                // chosen.
                AnalyticsActivity.logSceneEvent(activity.activity, "confirm_pay_proform_btn",
                        "pay_proform_scene",
                        "confirm_pay_proform_btn", new Bundle());

                Log.e("Error-sdsd", "- " + activity.isCardPayment);
                /**Si el usuario desea pagar con tarjeta**/
                if (activity.isCardPayment) {
                    /**Verifica que tenga una tarjeta seleccionada**/
                    if (activity.pendingFlag) {
                        // type_payment "card" is logged only when pendingFlag is set, not when the
                        // select-a-card prompt is shown.
                        Bundle paramsPrf = BundleFactory.createBundle("type_payment", "card");
                        AnalyticsActivity.logSceneEvent(activity.activity, "type_pay_proform",
                                "pay_proform_scene",
                                "type_pay_proform", paramsPrf);
                        /**Oculta el teclado**/
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is dismissed with the window token of the payment method
                        // title.
                        imm.hideSoftInputFromWindow(activity.lblTitleMethodPay.getWindowToken(), 0);

                        // pendingFlag alone does not guarantee that payCard is set. A null payCard
                        // shows the card method message instead of starting a payment.
                        if (activity.payCard == null) {
                            // The default proforma label is used when cardMethodLabel is null
                            // or empty. Otherwise cardMethodLabel itself is shown.
                            Dialog dialog = DialogUtils.showAlertDialog(activity.cardMethodLabel == null || activity.cardMethodLabel.isEmpty() ?
                                    ContentPagoProformaFb.listDefaultProforma().getLbl_metodo_tarjeta().getValue() : activity.cardMethodLabel,
                                    activity.activity, new ActionListener(8));
                            if (dialog != null) dialog.setCancelable(false);
                        } else {
                            /**Fecha para Kushki: primeros 7 caracteres sin espacios**/
                            String cardDate = activity.payCard.number.substring(0, 7).replace(" ", "");
                            String expiryYear = "--";

                            /**Datos de la tarjeta seleccionada; el número se manda sin espacios**/
                            activity.pendingText = activity.payCard != null ? activity.payCard.number : "--";
                            // pendingText keeps the chosen card number with every space removed,
                            // so "1234 5678" becomes "12345678", and CardData receives this form.
                            activity.pendingText = activity.pendingText.replace(" ", "");
                            CardData cardData = new CardData(activity.payCard != null ? activity.payCard.holderName : "--",
                                    activity.pendingText,
                                    activity.payCard != null ? activity.payCard.securityCode : "--",
                                    activity.payCard != null ? activity.payCard.expiryMonth : "--",
                                    activity.payCard != null ? activity.payCard.expiryYear : expiryYear);

                            // The proforma amount is passed as it is, whereas kind 2 reparses the
                            // tip from text.
                            Float amount = activity.proformaValue;
                            //Instanciamos kushki con los datos de la tarjeta, la fecha y el monto; luego el tipo de pago y el service id
                            KushkiPayment kushki = new KushkiPayment(activity.activity, cardData, cardDate, amount);
                            // Kind 3 uses payment type 2 with the proforma id, whereas kind 2 uses
                            // type 3 with the service detail id.
                            kushki.paymentType = 2;
                            kushki.serviceId = "" + activity.proformaId;
                            kushki.startPayment();
                            // As in kind 2, task is set after startPayment; here it gets the
                            // number 20 instead of 19.
                            kushki.task = new k4_2(activity, kushki, 20);
                        }
                    } else {
                        // Reached when no card is pending. It attaches the same ActionListener(8)
                        // as the null-card dialog and is also non-cancelable.
                        Dialog dialog = DialogUtils.showAlertDialog("Por favor, seleccione una tarjeta para realizar el pago", activity.activity, new ActionListener(8));
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                    }
                } else {
                    // Cash path: logs type_payment "cash" and pays without any card data.
                    Bundle paramsPrf = BundleFactory.createBundle("type_payment", "cash");
                    AnalyticsActivity.logSceneEvent(activity.activity, "type_pay_proform",
                            "pay_proform_scene",
                            "type_pay_proform", paramsPrf);

                    // The payment object gets no card and an empty date, only the proforma amount.
                    // It is handed straight to sendPayment instead of being started here.
                    KushkiPayment kushki = new KushkiPayment(activity.activity, null, "", activity.proformaValue);
                    activity.sendPayment(null, kushki, true);
                }
                break;
            }
            case 4: {
                // Kinds 4, 5, 6 and 8 only close their screen with finish().
                ViewImageActivity activity = (ViewImageActivity) target;
                activity.finish();
                break;
            }
            case 5: {
                ExecutionPasMsgActivity activity = (ExecutionPasMsgActivity) target;
                activity.finish();
                break;
            }
            case 6: {
                NotifyActivity activity = (NotifyActivity) target;
                activity.finish();
                break;
            }
            case 7: {
                PagoServicioActivity activity = (PagoServicioActivity) target;

                /**Oculta el teclado**/
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // As in kind 2, the keyboard is hidden before the payment starts, here using the
                // CVV field's window token.
                imm.hideSoftInputFromWindow(activity.cvvText.getWindowToken(), 0);
                Log.e("Error-sdsd", "- " + activity.isCardPayment);
                /** Verifica si el usuario escogió pagar con tarjeta */
                if (activity.isCardPayment) {
                    // The card path is delegated entirely to submitPayment; this branch does no
                    // validation of its own.
                    activity.submitPayment();
                } else {
                    // Cash path through the static sendPayment with no card data. valor goes
                    // through text, so 12.5 becomes "12.5" and then 12.5f.
                    PagoServicioActivity.sendPayment(activity.activity, null, null, Float.parseFloat("" + activity.valor),
                            null, true, null);
                }

                break;
            }
            case 8: {
                WhatsPasActivity activity = (WhatsPasActivity) target;
                activity.finish();
                break;
            }
            case 9: {
                //Abre un activity para ver los detalles de la ejecucion
                ServiceExecutionHolder holder = (ServiceExecutionHolder) target;

                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is not
                // bound, and get(-1) throws. The click must therefore come from a bound row.
                final int position = holder.getAdapterPosition();
                // Rows index the static ServiceListAdapter.executions list directly, so that list
                // must match what the adapter displays.
                final ServiceExecution execution = ServiceListAdapter.executions.get(position);

                final Bundle params = new Bundle();
                // Each analytics value falls back to "" when its getter returns null, so the
                // bundle never holds the text "null".
                params.putString("id_service", execution.getServiceId() != null ? (execution.getServiceId() + "") : "");
                params.putString("name_service", execution.getServiceShortDescription() != null ? (execution.getServiceShortDescription() + "") : "");
                params.putString("id_category", execution.getCategoryId() != null ? (execution.getCategoryId() + "") : "");
                params.putString("id_subcategory", execution.getSubCategoryId() != null ? (execution.getSubCategoryId() + "") : "");
                params.putString("ssdetid", execution.getSsdetId() != null ? (execution.getSsdetId() + "") : "");
                AnalyticsActivity.logSceneEvent(ServiceListAdapter.executionContext, "see_detail_running_btn",
                        "list_in_process_scene",
                        "see_detail_running_btn", params);

                // The same static execution context both logs the event and starts the detail
                // screen.
                Context context = ServiceListAdapter.executionContext;
                Intent intent = new Intent(context, ServicesExecutionDetailActivity.class);
                // Unlike the analytics value above, a null ssdetid is sent here as the text
                // "null", because "" + null yields that text.
                intent.putExtra("ssdetid", "" + execution.getSsdetId());
                // If the detail screen is already in the task, CLEAR_TOP clears the screens above
                // it instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ServiceListAdapter.executionContext.startActivity(intent);
                break;
            }
            case 10: {
                ((View) target).callOnClick();
                break;
            }
            case 11: {
                ServiceViewHolder holder = (ServiceViewHolder) target;

                // Unlike kind 12, the request list comes from the holder's binding adapter, not
                // from a static field.
                final int position = holder.getAdapterPosition();
                final MultiTypeAdapter adapter = (MultiTypeAdapter) holder.getBindingAdapter();
                final ServiceRequest service = adapter.requestList.get(position);
                final Bundle params = new Bundle();
                // The first listed service supplies the analytics ids. A null or empty services
                // list gives "" for each of them.
                params.putString("id_service", service.getServices() != null && service.getServices().size() > 0
                        && service.getServices().get(0).getId() != null ? (service.getServices().get(0).getId() + "") : "");
                params.putString("name_service", service.getServices() != null && service.getServices().size() > 0
                        && service.getServices().get(0).getShortDescription() != null ? (service.getServices().get(0).getShortDescription() + "") : "");
                // id_category and id_subcategory are guarded on the first service's id, not on the
                // values they print. The subcategory is read from the request itself, so a missing
                // value prints "null".
                params.putString("id_category", service.getServices() != null && service.getServices().size() > 0
                        && service.getServices().get(0).getId() != null ? (service.getServices().get(0).getCategoriaid() + "") : "");
                params.putString("id_subcategory", service.getServices() != null && service.getServices().size() > 0
                        && service.getServices().get(0).getId() != null ? (service.getSubCategoryId() + "") : "");
                params.putString("ssdetid", service.getSsdetId() != null ? (service.getSsdetId() + "") : "");
                Log.e("Error-paras", "params hist " + params.toString());
                AnalyticsActivity.logSceneEvent(adapter.context, "row_history_btn",
                        "history_scene",
                        "row_history_btn", params);

                // The request travels serialized under "servicerequest" to whichever detail screen
                // opens.
                Bundle args = new Bundle();
                args.putSerializable("servicerequest", service);
                // For canceled requests, a false isCanceledPlatform shows CancelDetailFragment as
                // a dialog. A true value replaces the container with ServiceCancelFragment.
                if (service.isCanceled()) {
                    //Servicios cancelados
                    if (!service.isCanceledPlatform()) {
                        CancelDetailFragment cancelDetailDialog = new CancelDetailFragment(service);
                        cancelDetailDialog.show(adapter.fragmentManager, cancelDetailDialog.getTag());
                    } else {
                        Fragment fragment = new ServiceCancelFragment(service);
                        Bundle bundle = new Bundle();
                        // historial true is the only argument this fragment gets; the args bundle
                        // holding the request is not attached to it.
                        bundle.putBoolean("historial", true);
                        fragment.setArguments(bundle);
                        FragmentManager supportFragmentManager = adapter.fragmentManager;
                        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.container_activity, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                } else {
                    Fragment fragment;
                    // A request that is neither finalized nor visit-canceled opens the request
                    // detail with isHistoric; any other opens VelviBexDetailFragment. Both replace
                    // the container and add a back-stack entry, so back returns to the list.
                    if (!service.isFinalize() && !service.getVisita_cancela()) {
                        fragment = new ServiceRequestDetailFragment();
                        fragment.setArguments(args);
                        args.putBoolean("isHistoric", true);
                        FragmentManager supportFragmentManager = adapter.fragmentManager;
                        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.container_activity, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else {
                        fragment = new VelviBexDetailFragment();
                        fragment.setArguments(args);
                        FragmentManager supportFragmentManager = adapter.fragmentManager;
                        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.container_activity, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                }
                break;
            }
            case 12: {
                RequestedViewHolder holder = (RequestedViewHolder) target;

                // Kind 12 fills the request's category, subcategory and service id from its first
                // service before opening it. service is the list element itself, so these setters
                // change the shared entry.
                final int position = holder.getAdapterPosition();
                //Establecemos los datos restantes a partir del primer servicio
                ServiceRequest service = ServiceListAdapter.requests.get(position);
                // If any step throws, such as with an empty services list or a category that does
                // not parse, the later setters are skipped and the row still opens with whatever
                // was already set.
                try {
                    // The category goes through String.valueOf and back to long, so 7 becomes "7"
                    // and then 7L. A null category gives "null", which makes parseLong throw.
                    service.setCategoriaid(Long.parseLong(String.valueOf(ServiceListAdapter.requests.get(position).getServices().get(0).getCategoriaid())));
                    service.setSubCategoryId(Long.parseLong(String.valueOf(ServiceListAdapter.requests.get(position).getServices().get(0).getSubcategoryId())));
                    service.setServiceId(String.valueOf(ServiceListAdapter.requests.get(position).getServices().get(0).getId()));
                    service.setReembolso(ServiceListAdapter.requests.get(position).getReembolso());
                    service.setEc_preciobase(ServiceListAdapter.requests.get(position).getEc_preciobase());
                    service.setStr_date_time(ServiceListAdapter.requests.get(position).getStr_date_time() != null ? ServiceListAdapter.requests.get(position).getStr_date_time() : "");
                } catch (Exception ex) {

                }

                final Bundle params = new Bundle();
                // The fallbacks here are "0" for ids and "" for the name, whereas kind 11 uses ""
                // throughout. ssdetid is always set and becomes "null" when absent.
                params.putString("id_service", service.getServices() != null && service.getServices().size() > 0
                        && service.getServices().get(0).getId() != null ? (service.getServices().get(0).getId() + "") : "0");
                params.putString("name_service", service.getServices() != null && service.getServices().size() > 0
                        && service.getServices().get(0).getShortDescription() != null ? (service.getServices().get(0).getShortDescription() + "") : "");
                params.putString("id_category", service.getServices() != null && service.getServices().size() > 0
                        && service.getServices().get(0).getCategoriaid() != null ? (service.getServices().get(0).getCategoriaid() + "") : "0");
                params.putString("id_subcategory", service.getServices() != null && service.getServices().size() > 0
                        && service.getServices().get(0).getSubcategoryId() != null ? (service.getServices().get(0).getSubcategoryId() + "") : "0");
                params.putString("ssdetid", "" + service.getSsdetId());
                AnalyticsActivity.logSceneEvent(ServiceListAdapter.requestContext, "row_requested_btn",
                        "requested_scene",
                        "row_requested_btn", params);

                Bundle args = new Bundle();
                args.putSerializable("servicerequest", service);
                // option is an empty string here, and unlike kind 11 no isHistoric flag is added.
                args.putSerializable("option", "");
                Fragment fragment = new ServiceRequestDetailFragment();
                fragment.setArguments(args);
                // The static request fragment manager must be set before any row is clicked.
                FragmentManager supportFragmentManager = ServiceListAdapter.requestFragmentManager;
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_activity, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            }
            case 13: {
                TurnsAdapter adapter = (TurnsAdapter) target;

                boolean isRegistered = false;
                try {

                    // getGuest returns a nullable value, and null (no user saved) is treated like
                    // "not a guest". If reading it throws, preferences are cleared and isRegistered
                    // stays false.
                    if (PreferenceUtils.getGuest(adapter.context) != null) {
                        // A stored guest flag of true makes isRegistered false; a stored false
                        // keeps the user treated as registered.
                        isRegistered = !PreferenceUtils.getGuest(adapter.context);
                    } else {
                        isRegistered = true;
                    }
                } catch (Exception e) {
                    PreferenceUtils.clearPreferences(adapter.preferences);
                }
                // The register dialog opens for a guest, or when the read above threw.
                if (!isRegistered)
                    NavigationActivity.showRegisterDialog(adapter.context);
                break;
            }
            case 14: {
                BillingFragment fragment = (BillingFragment) target;

                // Logs the add-billing tap, then shows the invoice form opened with action "menu".
                // The back-stack entry lets back return to billing.
                AnalyticsActivity.logSceneEvent(fragment.getActivity(), "add_data_billing_btn",
                        "billing_scene",
                        "add_data_billing_btn", new Bundle());

                Bundle args = new Bundle();
                Fragment fragment2 = new InvoiceFormFragment();
                args.putSerializable("action", "menu");
                fragment2.setArguments(args);
                FragmentManager supportFragmentManager = fragment.getFragmentManager();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_activity, fragment2);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            }
            case 15: {
                CouponSheet couponSheet = (CouponSheet) target;

                // Length is checked before trimming, so a coupon made only of spaces passes this
                // check and is sent as an empty string after trim.
                if (couponSheet.couponField.getText().toString().length() > 0) {
                    // The error and name labels are hidden and the progress bar shown while the
                    // request is pending.
                    couponSheet.errorLabel.setVisibility(View.GONE);
                    couponSheet.nameLabel.setVisibility(View.GONE);
                    couponSheet.loadingBar.setVisibility(View.VISIBLE);

                    androidx.fragment.app.FragmentActivity appCompatActivity = couponSheet.activity;
                    Bundle bundle = new Bundle();
                    // Each analytics value is built by appending "", so a null field is logged as
                    // the text "null".
                    bundle.putString("id_service", couponSheet.syroVan.getServicioid() + "");
                    bundle.putString("name_service", couponSheet.clientId + "");
                    bundle.putString("id_subcategory", couponSheet.syroVan.getSubcategoriaid() + "");
                    bundle.putString("name_subcategory", couponSheet.branchId + "");
                    bundle.putString("cupon", couponSheet.couponField.getText().toString().trim() + "");
                    AnalyticsActivity.logSceneEvent(appCompatActivity, "code_promotional_bottom_btn",
                            "sc_bottom_code",
                            "code_promotional_bottom_btn", bundle);

                    String url = d_2.h(couponSheet.activity).concat("/horarioservicio/cupon");
                    AddressLocation address = couponSheet.address;

                    // The body holds fecha from sessionId, the turn's second start and end times,
                    // the trimmed coupon, the three ids and a nested Location map, all converted
                    // into one JSONObject.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("fecha", couponSheet.sessionId);

                    // turn must not be null, because its getters are called outside the try block
                    // below.
                    Turns turn = couponSheet.turn;
                    params.put("horainicio2", turn.getTimeInitial2());
                    params.put("horafin2", turn.getTimeFin2());

                    params.put("cupon", couponSheet.couponField.getText().toString().trim());

                    HashMap<String, Object> params2 = new HashMap<>();
                    // If any address getter or the JSONArray built from code throws, the rest of
                    // this block is skipped. The request is still posted with what was added so
                    // far, without Location if the failure came before it.
                    try {
                        params2.put("street", address.getStreet());
                        params2.put("latitude", address.getLatitude());
                        params2.put("longitude", address.getLongitude());
                        params2.put("country", address.getCountry());
                        params2.put("state", address.getState());
                        params2.put("city", address.getCity());
                        params2.put("casa", address.getHouse());
                        params2.put("familia_empresa", address.getFamily());
                        params2.put("referencia", address.getReference());

                        params.put("categoriaid", couponSheet.syroVan.getCategoriaid() + "");
                        params.put("subcategoriaid", couponSheet.syroVan.getSubcategoriaid() + "");
                        params.put("servicioid", couponSheet.syroVan.getServicioid() + "");


                        params.put("Location", params2);
                        params.put("adicionales", new JSONArray(couponSheet.code));

                    } catch (Exception e) {

                    }
                    // The callback passed in is a CallbackDispatcher built with 22 and this sheet.
                    ServerRequest.postWithPending(couponSheet.activity, url, new JSONObject(params),
                            new CallbackDispatcher(22, couponSheet));
                } else {
                    // An empty field only clears the error label text; no request and no analytics
                    // event is sent.
                    couponSheet.errorLabel.setText("");
                }
                break;
            }
            case 16:
                ((AvailableDaysFragment) target).activity.finish();
                break;
            case 17: {
                CancelRequestFragment fragment = (CancelRequestFragment) target;

                PaymentUtils.showDialog(fragment.getActivity(), "check_sure_to_cancel",
                        "cancel_requested_scene",
                        "check_sure_to_cancel");

                try {
                    // The cancel button follows the confirm check. Checked gives a red tint, white
                    // text and enables it; unchecked gives a grey tint and disables it, leaving
                    // the text color as it was.
                    if (fragment.confirmCheck.isChecked()) {

                        ViewTintHelper.setTintList(fragment.cancelButton, c_2.n(fragment.activity, R.color.md_red_700));
                        fragment.cancelButton.setTextColor(Color.parseColor("#FFFFFF"));
                        fragment.cancelButton.setEnabled(true);
                    } else {
                        ViewTintHelper.setTintList(fragment.cancelButton, c_2.n(fragment.activity, R.color.md_grey_400));
                        fragment.cancelButton.setEnabled(false);
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            case 18: {

                ServiceExecutionSheet sheet = (ServiceExecutionSheet) target;
                // Shows the execution panel and hides the additional one; nothing else changes.
                sheet.executionLayout.setVisibility(View.VISIBLE);
                sheet.additionalLayout.setVisibility(View.GONE);
                break;
            }
            case 19: {
                PreformDetailFragment fragment = (PreformDetailFragment) target;

                // The visible label text decides the behaviour, after trim. A label matching none
                // of the four strings makes the tap do nothing.
                if (fragment.actionLabel.getText().toString() != null && fragment.actionLabel.getText().toString().trim()
                        .equals("Volver a solicitar")) { //Volver

                    AnalyticsActivity.logSceneEvent(fragment.getActivity(), "request_proform_btn",
                            "proform_scene",
                            "request_proform_btn", fragment.buildAnalyticsParamsWithMessage(""));

                    // Re-request posts the proforma id as text with a CallbackDispatcher built
                    // with 26 and this fragment. "Volver a solicitar" matches neither test below,
                    // so nothing further runs for it.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("proformaid", fragment.preform.getPreformid() + "");
                    String url = d_2.h(fragment.getContext()).concat("/proforma/volver_solicitar");
                    ServerRequest.post(fragment.getContext(), url, new JSONObject(params),
                            new CallbackDispatcher(26, fragment));
                }

                // This test is separate from the one above. "Volver a Proformas" or "Volver a
                // Notificaciones" finishes the activity behind fragment.context, which must
                // therefore be an Activity.
                if ((fragment.actionLabel.getText().toString() != null && fragment.actionLabel.getText().toString().trim()
                        .equals("Volver a Proformas")) || (fragment.actionLabel.getText().toString() != null && fragment.actionLabel.getText().toString().trim()
                        .equals("Volver a Notificaciones"))) { //Volver
                    ((Activity) fragment.context).finish();
                } else {
                    if (fragment.actionLabel.getText().toString() != null && fragment.actionLabel.getText().toString().trim()
                            .equals("Siguiente")) { //Siguiente

                        /**Evento de analítica del botón siguiente**/
                        AnalyticsActivity.logSceneEvent(fragment.getActivity(), "approve_to_refuse_btn",
                                "proform_scene",
                                "row_proform_btn", new Bundle());

                        // The log prints the old totalAmount, before it is recomputed on the next
                        // two lines.
                        Log.e("Error-fff", "diclick " + fragment.totalAmount);
                        fragment.totalAmount = fragment.preform.getTotal();
                        // The next screen gets the total plus IVA; for example, a total of 20.0
                        // and IVA of 2.4 give 22.4.
                        fragment.totalAmount = fragment.totalAmount + fragment.preform.getIva();

                        Context context = fragment.getContext();
                        Intent nextScreen = new Intent(context, ProformaAceptCancelFragment.class);

                        nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        nextScreen.putExtra("totalPaid", fragment.totalAmount);
                        // ssdetid comes from a static field of PreformDetailFragment. The proforma
                        // id is sent twice: in its own type under idproformapago and as text under
                        // proformaid.
                        nextScreen.putExtra("ssdetid", PreformDetailFragment.serviceDetailId);
                        nextScreen.putExtra("idproformapago", fragment.preform.getPreformid());
                        nextScreen.putExtra("proformaid", "" + fragment.preform.getPreformid());
                        fragment.startActivity(nextScreen);
                    }
                }
                break;
            }
            case 20: {
                PaymentMethodsFragment fragment = (PaymentMethodsFragment) target;

                AnalyticsActivity.logSceneEvent(fragment.activity, "add_credit_card_btn",
                        "menu_payment_method_scene",
                        "add_credit_card_btn", new Bundle());
                Log.e("Error-ff", "MenuAddCardServ ");
                // Opens AddCardFragment with action "menu" in the container, with a back-stack
                // entry so back returns to the payment methods list.
                Fragment fragment2 = new AddCardFragment();
                Bundle args = new Bundle();
                args.putSerializable("action", "menu");
                fragment2.setArguments(args);
                FragmentManager supportFragmentManager = fragment.getFragmentManager();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_activity, fragment2);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            }
            case 21: {
                // Kinds 21 to 28 each forward the click to a single call on their target.
                CancelableDialog dialog = (CancelableDialog) target;
                dialog.cancel();
                break;
            }
            case 22: {
                FragmentDialog fragmentDialog = (FragmentDialog) target;
                fragmentDialog.dismissDialog();
                break;
            }
            case 23: {
                // Kind 23 only calls r() on the target, which must be an m_2.
                m_2 datePicker = (m_2) target;
                datePicker.r();
                break;
            }
            case 24: {
                ClearableInput clearableInput = (ClearableInput) target;

                // A missing input field makes the tap do nothing. Otherwise the text is cleared
                // when getText returns one, and updateVisibility runs even when it returned null.
                EditText inputField = clearableInput.inputField;
                if (inputField != null) {
                    Editable editable = inputField.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    clearableInput.updateVisibility();
                }
                break;
            }
            case 25: {
                ((InputWatcher) target).refresh();
                break;
            }
            case 26: {
                PasswordToggle toggle = (PasswordToggle) target;

                TextView textView = toggle.passwordField;
                if (textView != null) {
                    // The selection end is read before the swap and put back afterwards only when
                    // it is not negative; -1 means there is no selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggle.passwordField;
                    // hide is true when the text is currently masked. The mask is then removed to
                    // reveal it; otherwise the password mask is applied.
                    boolean hide = textView2 != null &&
                            (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    toggle.passwordField.setTransformationMethod(
                            hide ? null : PasswordTransformationMethod.getInstance()
                    );
                    if (selectionEnd >= 0) {
                        toggle.passwordField.setSelection(selectionEnd);
                    }
                    // refreshIcon runs after the swap, so it sees the new transformation state.
                    toggle.refreshIcon();
                }
                break;
            }
            case 27: {
                ViewModelHolder holder = (ViewModelHolder) target;
                // getViewModel must return a non-null view model for this call.
                holder.getViewModel().refresh();
                break;
            }
            case 28: {
                PressListener listener = (PressListener) target;
                listener.onPress();
                break;
            }
            default: {
                // Every kind not listed above, including negative values and values past 28, lands
                // here and needs a ButtonHolder target.
                ButtonHolder holder = (ButtonHolder) target;
                holder.primaryButton.update();
                break;
            }
        }
    }
}
