/*
 * Routes many unrelated callbacks through one object: the constructor stores an integer tag and
 * two captured values, and each interface method either switches on the tag or ignores it, then
 * casts first and second to the types its branch expects. Tag and value types must be paired by
 * whoever builds the instance, because a mismatch fails at the cast with ClassCastException. Some
 * branches build a new CallbackDispatcher with another tag to continue a flow. For example,
 * closing a coupon dialog (tag 13 or the default in onClose) posts the coupon and hands the
 * response to onResponse2 with tag 14 or 16, carrying the same dialog so that step can dismiss it.
 * The three fields are final and never change after construction.
 */
package app.dispatch;

import app.util.ActivityUtils;
import app.callback.AddressLookupTask;
import app.callback2.ExecutionServiceCallback;
import app.category.DashboardFragment;
import app.core.AppGlobals;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.dialog.ViewCallback;
import app.logging.ErrorLogEntry;
import app.execution.ui.ExecutingServicesFragment;
import app.execution.ui.ExecutionCallback;
import app.listeners.DialogCloseListener;
import app.listeners.PurchaseEventRunnable;
import app.loading.LoadingState;
import app.logging.ErrorLogger;
import app.model.login.CallAction;
import app.links.IntentResolver;
import app.payment.listener.CardPaymentListener;
import app.payment2.CardInfo;
import app.payment2.DialogCancelCallback;
import app.payment2.DialogCloseCallback;
import app.payment2.KushkiPayment;
import app.payment2.ResponseCallback;
import app.payment2.ServerRequest;
import app.profile.PersonalDataFragment;
import app.syrovan.adapter.MultiSelectServicesAdapter;
import app.syrovan.adapter.MultilineOptionAdapter;
import app.syrovan.adapter.SelectableServicesAdapter;
import app.syrovan.adapter.TextOptionAdapter;
import app.service.detail.ServicesRequestFragment;
import app.service.history.VelviBexFragment;
import app.services.fragment.MyServicesFragment;
import app.ui.services.ServicesHistoricFragment;
import app.util.IntentHandler;
import app.util.PendingRequests;

import actions.ActionListener;

import adapter.MultiTypeAdapter;

import analytics.AnalyticsActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldazo.app.Activity.DlgActivity.DialogAddCuponActivity;
import com.taldazo.app.Activity.Execution.PagoCalificacionActivity;
import com.taldazo.app.Activity.Execution.ProformaAceptCancelFragment;
import com.taldazo.app.Activity.ExecutionPasMsgActivity;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.PagoEfectivo.PagoEfectivoActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Activity.SubCategory.SubCategoryActivity;
import com.taldazo.app.Activity.SubCategory.SubCategoryChild;
import com.taldazo.app.Model.PagoEfectivo.PagoEfectivo;
import com.taldazo.app.Model.SyroVan.Opciones;
import com.taldazo.app.Model.SyroVan.SyroVan;
import com.taldazo.app.Model.SyroVan.SyroVanContent;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l4_2;

import app.cards.CardData;

import checks.ArgChecks;

import download.DownloadSource;
import download.DownloadTarget;

import errors.ApiFailureException;

import events.Event;
import events.EventSink;

import googlepay.GooglePayChecker;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import log.ConsoleLogSink;
import log.LogSink;

import metrics.DropReason;

import org.json.JSONObject;

import payments.PaymentOption;
import payments.ui.PaymentMethodListAdapter;
import payments.ui.PaymentMethodViewHolder;
import payments.ui.PaymentOptionActions;

import provider.ProviderSource;
import provider.ProviderTask;
import provider.callback.ProviderCallback;
import provider.impl.ProviderHolder;

import app.refresh.RefreshAction;

import result.Outcome;
import result.OutcomeFailure;

import safety.CrashGuard;

import sdk.SdkConfig;
import sdk.UserSettings;

import settings.FetchedSettings;

import state.ObservableValue;
import state.ParcelRecord;

import eventstore.DbSession;

import sync.GuardedOperation;

import tasks.ResultHandler;
import tasks.TaskContinuation;
import tasks.TaskResult;

import tracking.PurchaseTracker;

import upload.EventUploader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Shared callback: {@code tag} selects the behaviour, {@code first} and {@code second}
 * hold the values captured for it.
 */
public final class CallbackDispatcher implements ResponseCallback, DialogCancelCallback, RefreshAction, DialogCloseCallback, TaskContinuation, ViewCallback, GuardedOperation, EventSink, ResultHandler, AppGlobals {

    /**
     * Picks the branch in onRefresh, execute2, onResponse2, onCancelled2, onClose and onComplete;
     * a value no case lists falls to that method's default branch and gets the default's casts.
     */
    public final int tag;
    /**
     * Cast per branch to the type that branch needs; a wrong type throws at the cast, before the
     * branch has any side effect.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch like first; several branches unbox it or call methods
     * on it, so null fails there rather than here.
     */
    public final Object second;

    /**
     * Stores the three values as given with no checks; nulls are accepted here and only fail when
     * a branch dereferences them.
     */
    public CallbackDispatcher(
        final int tag,
        final Object first,
        final Object second) {
        this.tag   = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Ignores the tag and forwards the event to two sinks, first then second; if the first sink
     * throws, the second never receives the event.
     */
    @Override
    public void accept(final Event event) {
        final EventSink firstSink  = (EventSink) this.first;
        final EventSink secondSink = (EventSink) this.second;
        firstSink.accept(event);
        secondSink.accept(event);
    }

    /**
     * Handles tags 6, 23, 25, 26 and 27; every other tag is treated as a ServicesRequestFragment
     * with its swipe layout. Each branch hides the pull-to-refresh spinner before starting the
     * reload.
     */
    @Override
    public void onRefresh() {
        switch (this.tag) {

            case 6: {
                final ExecutionPasMsgActivity executionPasMsgActivity = (ExecutionPasMsgActivity) this.first;
                final SwipeRefreshLayout swipeRefreshLayout           = (SwipeRefreshLayout) this.second;
                final int default_RESULT = ExecutionPasMsgActivity.DEFAULT_RESULT;
                // Clearing the spinner before the request means the swipe layout shows no progress
                // while the reload runs; progress, if any, comes from what is passed to the
                // request.
                swipeRefreshLayout.setRefreshing(false);
                // The request URL is the string from d_2.h with "/servicios/ejecutando" appended,
                // and the reply goes to an ExecutionServiceCallback bound to this activity.
                ServerRequest.requestSilently(
                    executionPasMsgActivity.activity,
                    d_2.h(executionPasMsgActivity.activity).concat("/servicios/ejecutando"),
                    new LoadingState(),
                    new ExecutionServiceCallback(executionPasMsgActivity)
                );
                break;
            }

            case 23: {
                final ServicesHistoricFragment servicesHistoricFragment = (ServicesHistoricFragment) this.first;
                final SwipeRefreshLayout swipeRefreshLayout             = (SwipeRefreshLayout) this.second;
                final int default_MODE = ServicesHistoricFragment.DEFAULT_MODE;
                swipeRefreshLayout.setRefreshing(false);
                // This fragment reloads by its own method rather than through ServerRequest
                // directly.
                servicesHistoricFragment.requestWarranty();
                break;
            }

            case 25: {
                final ExecutingServicesFragment executingServicesFragment = (ExecutingServicesFragment) this.first;
                final SwipeRefreshLayout swipeRefreshLayout               = (SwipeRefreshLayout) this.second;
                final int UNSET = ExecutingServicesFragment.UNSET;
                swipeRefreshLayout.setRefreshing(false);
                // Same endpoint as tag 6, but the reply is handled by an ExecutionCallback bound
                // to the fragment instead of the activity.
                ServerRequest.requestSilently(
                    executingServicesFragment.activity,
                    d_2.h(executingServicesFragment.activity).concat("/servicios/ejecutando"),
                    new LoadingState(),
                    new ExecutionCallback(executingServicesFragment)
                );
                break;
            }

            case 26: {
                final VelviBexFragment velviBexFragment = (VelviBexFragment) this.first;
                final SwipeRefreshLayout swipeRefreshLayout           = (SwipeRefreshLayout) this.second;
                final int DEFAULT_FLAG = VelviBexFragment.DEFAULT_FLAG;
                swipeRefreshLayout.setRefreshing(false);
                // Reloads through the fragment's own history request.
                velviBexFragment.requestHistory();
                break;
            }

            case 27: {
                final MyServicesFragment myServicesFragment = (MyServicesFragment) this.first;
                final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.second;
                final int INITIAL_STATE = MyServicesFragment.INITIAL_STATE;
                swipeRefreshLayout.setRefreshing(false);
                // Reloads the menu rather than a service list.
                myServicesFragment.fetchMenu();
                break;
            }

            // Reached by any tag other than the five above, so an unexpected tag ends in a cast to
            // ServicesRequestFragment.
            default: {
                final ServicesRequestFragment servicesRequestFragment = (ServicesRequestFragment) this.first;
                final SwipeRefreshLayout swipeRefreshLayout           = (SwipeRefreshLayout) this.second;
                final int defaultFlag = ServicesRequestFragment.defaultFlag;
                swipeRefreshLayout.setRefreshing(false);
                servicesRequestFragment.requestServices();
                break;
            }
        }
    }

    /**
     * Ignores the tag and opens the action dialog for the payment option under the long-pressed
     * row. It always returns true, so the long press counts as consumed even when no dialog is
     * shown.
     */
    @Override
    public boolean onLongClick(final View view) {
        final PaymentMethodListAdapter adapter   = (PaymentMethodListAdapter) this.first;
        final RecyclerView.ViewHolder viewHolder = (PaymentMethodViewHolder) this.second;
        final int defaultIndex = PaymentMethodListAdapter.DEFAULT_INDEX;
        ArgChecks.checkParameter(adapter, "this$0");
        ArgChecks.checkParameter(viewHolder, "$viewHolder");
        ArgChecks.checkParameter(view, "<anonymous parameter 0>");
        final PaymentOptionActions actions = adapter.actions;
        // With no actions object attached nothing is shown, but the click is still consumed by the
        // return below.
        if (actions != null) {
            // The position is read at click time, so it follows moves made since binding; for a
            // holder that is no longer bound it is RecyclerView.NO_POSITION (-1), which is passed
            // to getPaymentOption as is.
            final PaymentOption paymentMethod = adapter.getPaymentOption(viewHolder.getBindingAdapterPosition());
            ArgChecks.checkParameter(paymentMethod, "paymentMethod");
            actions.dialogFactory.createDialog(paymentMethod).show();
        }
        return true;
    }

    /**
     * Tag 2 deletes already uploaded events by id; every other tag records dropped-event counts
     * from a map. Both paths return null.
     */
    @Override
    public Object execute2() {
        switch (this.tag) {

            case 2: {
                final EventUploader eventUploader = (EventUploader) this.first;
                final Iterable list               = (Iterable) this.second;
                final DbSession dbSession         = (DbSession) eventUploader.eventStore;
                // An empty id collection issues no statement at all.
                if (list.iterator().hasNext()) {
                    // The id collection is rendered into the statement text by
                    // DbSession.toInClause, then compiled and executed once.
                    dbSession.getDatabase().compileStatement(
                        "DELETE FROM events WHERE _id in " + DbSession.toInClause(list)
                    ).execute();
                }
                return null;
            }

            default: {
                final EventUploader uploader = (EventUploader) this.first;
                final Map map                = (Map) this.second;
                // Each entry must have a String key and an Integer value. A bad entry throws
                // mid-loop, leaving the entries before it already recorded.
                final Set eventSet = map.entrySet();
                for (final Object next : eventSet) {
                    // The Integer count is widened to long. For example, an entry ("purchase", 3)
                    // becomes recordDroppedEvent(3L, INVALID_PAYLOD, "purchase").
                    final long unwrap   = ((Integer) ((Map.Entry) next).getValue()).intValue();
                    // Every entry in this loop is recorded with the same drop reason.
                    final DropReason e  = DropReason.INVALID_PAYLOD;
                    final String       s = (String) ((Map.Entry) next).getKey();
                    final DbSession metricsStore = (DbSession) uploader.metricsStore;
                    metricsStore.recordDroppedEvent(unwrap, e, s);
                }
                return null;
            }
        }
    }

    /**
     * Handles a server JSON reply for tags 2, 3, 5, 12, 14 and 16; any other tag treats first as a
     * PersonalDataFragment and second as a TextView. Most branches read "error" and "msg". If
     * either is missing, JSONObject.get throws JSONException, and that branch's catch takes over.
     */
    @Override
    public void onResponse2(final JSONObject jsonObject) {
        switch (this.tag) {

            case 2: {
                final DialogAddCuponActivity dialogAddCuponActivity = (DialogAddCuponActivity) this.first;
                final EditText editText                             = (EditText) this.second;

                final int default_FLAG = DialogAddCuponActivity.DEFAULT_FLAG;
                try {
                    // A non-boolean "error" value fails this cast, and the catch then shows the
                    // generic coupon error.
                    final Boolean b = (Boolean) jsonObject.get("error");
                    final String string = jsonObject.get("msg").toString();
                    if (b) {
                        final Dialog showAlertDialog = DialogUtils.showAlertDialog(string, dialogAddCuponActivity.activity, new ActionListener(4));
                        // Leaving the switch on a null dialog just skips setCancelable; the same
                        // happens on the success path below.
                        if (showAlertDialog == null) {
                            break;
                        }
                        showAlertDialog.setCancelable(false);
                    } else {
                        DialogAddCuponActivity.hideKeyboard(editText, dialogAddCuponActivity.activity);
                        // On success the alert's listener is a dispatcher from app.callback with
                        // tag 4 bound to the activity, whereas the error path uses
                        // ActionListener(4).
                        final Dialog showAlertDialog = DialogUtils.showAlertDialog(string, dialogAddCuponActivity.activity, new app.callback.CallbackDispatcher(4, dialogAddCuponActivity));
                        if (showAlertDialog == null) {
                            break;
                        }
                        showAlertDialog.setCancelable(false);
                    }
                } catch (final Exception ex) {
                    // The failure path hides the keyboard, as the success path does; the
                    // server-error path above leaves it showing.
                    DialogAddCuponActivity.hideKeyboard(editText, dialogAddCuponActivity.activity);
                    final Dialog showAlertDialog2 = DialogUtils.showAlertDialog("Lo sentimos, ocurrió un error al ingresar el código", dialogAddCuponActivity.activity, new ActionListener(5));
                    if (showAlertDialog2 != null) {
                        showAlertDialog2.setCancelable(false);
                    }
                }
                break;
            }

            case 3: {
                final PagoCalificacionActivity pagoCalificacionActivity = (PagoCalificacionActivity) this.first;
                final KushkiPayment kushkiPayment                       = (KushkiPayment) this.second;

                final int default_INT = PagoCalificacionActivity.DEFAULT_INT;
                try {
                    // Cast to primitive boolean unboxes the value. A missing or non-boolean
                    // "error" jumps to the catch, which only logs an ERROR-PARSE-JSON entry and
                    // shows no dialog.
                    final boolean booleanValue = (boolean) jsonObject.get("error");
                    final String string2       = (String) jsonObject.get("msg");
                    if (booleanValue) {
                        AnalyticsActivity.logSceneEvent(pagoCalificacionActivity.activity, "error_pay_qualify", "pay_qualification_scene", "error_pay_qualify", new Bundle());
                        final Context activity = pagoCalificacionActivity.activity;
                        // The log entry pairs the payment object with a message of the form "API:
                        // " + the value from d_2.U + " - MSG: " + the server message, tagged
                        // "ERROR-API". It is handed to AddressLookupTask.execute as a one-element
                        // array.
                        final ErrorLogEntry[] array = {new ErrorLogEntry(kushkiPayment, "API: " + d_2.U(activity, d_2.d(activity)) + " - MSG: " + string2, "ERROR-API")};
                        new AddressLookupTask().execute(array);
                        // The error alert's listener is an app.callback dispatcher with tag 5
                        // bound to this activity.
                        final Dialog showNonCancelableAlert = DialogUtils.showNonCancelableAlert(string2, pagoCalificacionActivity.activity, new app.callback.CallbackDispatcher(5, pagoCalificacionActivity));
                        if (showNonCancelableAlert != null) {
                            showNonCancelableAlert.setCancelable(false);
                        }
                    } else {
                        AnalyticsActivity.logSceneEvent(pagoCalificacionActivity.activity, "succes_pay_qualify", "pay_qualification_scene", "succes_pay_qualify", new Bundle());
                        // Only ratings above 3 (for example 4 or 5) store "SHARED_SCREEM" under
                        // "initialFragment" in the private (mode 0) "fragmentPreference"
                        // preferences. A rating of 3 or lower leaves that preference as it was. A
                        // failed write is swallowed, so the confirmation below still shows.
                        if (pagoCalificacionActivity.ratingValue > 3) {
                            try {
                                PreferenceUtils.putString(pagoCalificacionActivity.activity.getSharedPreferences("fragmentPreference", 0), "initialFragment", "SHARED_SCREEM");
                            } catch (final Exception ex) {}
                        }
                        // Shown on every success, whatever the rating.
                        PagoCalificacionActivity.showConfirmDialog(pagoCalificacionActivity.activity, string2);
                    }
                } catch (final Exception ex2) {
                    final ErrorLogEntry[] array2 = new ErrorLogEntry[1];
                    ex2.printStackTrace();
                    final Context activity2 = pagoCalificacionActivity.activity;
                    // Parse failures are logged with the exception message instead of the server
                    // message, under "ERROR-PARSE-JSON".
                    array2[0] = new ErrorLogEntry(kushkiPayment, "API: " + d_2.U(activity2, d_2.d(activity2)) + " - MSG: " + ex2.getMessage(), "ERROR-PARSE-JSON");
                    new AddressLookupTask().execute(array2);
                }
                break;
            }

            case 5: {
                final ProformaAceptCancelFragment proformaAceptCancelFragment = (ProformaAceptCancelFragment) this.first;
                final Boolean b2                                              = (Boolean) this.second;

                final int ssDetId = ProformaAceptCancelFragment.ssDetId;
                try {
                    // A missing "error" key throws JSONException and lands in the catch, which
                    // shows "msg" or the generic text.
                    if ((boolean) jsonObject.get("error")) {
                        // With error set, "efectivo" chooses between opening the cash payment
                        // screen and showing a plain alert. Every cash field read below must be
                        // present, or no screen opens and the plain alert is shown instead.
                        if ((boolean) jsonObject.get("efectivo")) {
                            final PagoEfectivo pagoEfectivo = new PagoEfectivo();
                            pagoEfectivo.setMsg_efectivo((String) jsonObject.get("msg_efectivo"));
                            pagoEfectivo.setBtn_efectivo((String) jsonObject.get("btn_efectivo"));
                            pagoEfectivo.setBtn_tarjeta((String) jsonObject.get("btn_tarjeta"));
                            pagoEfectivo.setBtn_cancelar((String) jsonObject.get("btn_cancelar"));
                            pagoEfectivo.setConfirmacion_msg((String) jsonObject.get("confirmacion_msg"));
                            pagoEfectivo.setConfirmacion_ok((String) jsonObject.get("btn_confirmacion_ok"));
                            pagoEfectivo.setConfirmacion_cancel((String) jsonObject.get("btn_confirmacion_cancel"));
                            pagoEfectivo.setDataJSON(proformaAceptCancelFragment.lastPayload);
                            // ssDetId is read from the class, not from this fragment instance, and
                            // turned into text; for example 57 becomes "57".
                            pagoEfectivo.setSsdetid("" + ProformaAceptCancelFragment.ssDetId);
                            final Bundle bundle = new Bundle();
                            // PagoEfectivoActivity receives two extras: the string "proforma"
                            // under "type" and the filled PagoEfectivo under "pago".
                            bundle.putSerializable("type", "proforma");
                            bundle.putSerializable("pago", pagoEfectivo);
                            // The fragment object itself is passed as the Intent's Context and
                            // starts the activity.
                            final Intent intent = new Intent(proformaAceptCancelFragment, PagoEfectivoActivity.class);
                            intent.putExtras(bundle);
                            proformaAceptCancelFragment.startActivity(intent);
                        } else {
                            final Dialog showAlertDialog3 = DialogUtils.showAlertDialog((String) jsonObject.get("msg"), proformaAceptCancelFragment.activity, new ActionListener(17));
                            if (showAlertDialog3 != null) {
                                showAlertDialog3.setCancelable(false);
                            }
                        }
                    } else {
                        // Whichever value b2 holds, "txt_cancel_preform" is reset to an empty
                        // string before the screen finishes; a null b2 throws here and reaches the
                        // catch.
                        if (b2.booleanValue()) {
                            Objects.toString(jsonObject.get("msg"));
                            PreferenceUtils.putString(proformaAceptCancelFragment.preferences, "txt_cancel_preform", "");
                        } else {
                            Objects.toString(jsonObject.get("msg"));
                            PreferenceUtils.putString(proformaAceptCancelFragment.preferences, "txt_cancel_preform", "");
                        }
                        // Success closes this screen once the stored cancel text has been cleared.
                        proformaAceptCancelFragment.finish();
                    }
                } catch (final Exception ex3) {
                    ex3.printStackTrace();
                    // optString falls back to the generic Spanish message when "msg" is absent, so
                    // this works even when the failure came from the cash fields above.
                    final Dialog showAlertDialogErr = DialogUtils.showAlertDialog(jsonObject.optString("msg", "Lo sentimos, ocurrió un error"), proformaAceptCancelFragment.activity, new ActionListener(17));
                    if (showAlertDialogErr != null) {
                        showAlertDialogErr.setCancelable(false);
                    }
                }
                break;
            }

            case 12: {
                final SyroVanActivity syroVanActivity = (SyroVanActivity) this.first;
                // The coupon entry dialog is dismissed on a server error, on success and after a
                // parse failure.
                final Dialog dialog                               = (Dialog) this.second;

                final Handler postHandler = SyroVanActivity.postHandler;
                try {
                    final Boolean b3     = (Boolean) jsonObject.get("error");
                    final String string3 = jsonObject.get("msg").toString();
                    if (b3) {
                        // Each outcome gets its own DialogCloseListener code: 1 for a server
                        // error, 2 for success, 3 for a parse failure.
                        final Dialog showAlertDialog4 = DialogUtils.showAlertDialog(string3, syroVanActivity.activity, new DialogCloseListener(1));
                        if (showAlertDialog4 != null) {
                            showAlertDialog4.setCancelable(false);
                        }
                    } else {
                        syroVanActivity.hideKeyboard();
                        final Dialog showAlertDialog5 = DialogUtils.showAlertDialog(string3, syroVanActivity.activity, new DialogCloseListener(2));
                        if (showAlertDialog5 != null) {
                            showAlertDialog5.setCancelable(false);
                        }
                        // Only on success is the service list reloaded, after the alert has been
                        // shown.
                        syroVanActivity.loadServicios();
                    }
                    dialog.dismiss();
                } catch (final Exception ex4) {
                    syroVanActivity.hideKeyboard();
                    final Dialog showAlertDialog6 = DialogUtils.showAlertDialog("Lo sentimos, ocurrió un error al ingresar el código", syroVanActivity.activity, new DialogCloseListener(3));
                    if (showAlertDialog6 != null) {
                        showAlertDialog6.setCancelable(false);
                    }
                    dialog.dismiss();
                }
                break;
            }

            case 14: {
                // Reached from onClose with tag 13, which passes the activity and the coupon
                // dialog being closed.
                final SubCategoryActivity subCategoryActivity2 = (SubCategoryActivity) this.first;
                final Dialog dialog2                          = (Dialog) this.second;

                final int SUBCATEGORY_VALUE = SubCategoryActivity.SUBCATEGORY_VALUE;
                try {
                    final Boolean b4     = (Boolean) jsonObject.get("error");
                    final String string4 = jsonObject.get("msg").toString();
                    if (b4) {
                        // Listener codes here are 5 for a server error, 6 for success and 7 for a
                        // parse failure. Unlike tag 12, nothing is reloaded on success.
                        final Dialog showAlertDialog7 = DialogUtils.showAlertDialog(string4, subCategoryActivity2.activity, new DialogCloseListener(5));
                        if (showAlertDialog7 != null) {
                            showAlertDialog7.setCancelable(false);
                        }
                    } else {
                        subCategoryActivity2.hideKeyboard();
                        final Dialog showAlertDialog8 = DialogUtils.showAlertDialog(string4, subCategoryActivity2.activity, new DialogCloseListener(6));
                        if (showAlertDialog8 != null) {
                            showAlertDialog8.setCancelable(false);
                        }
                    }
                    dialog2.dismiss();
                } catch (final Exception ex5) {
                    subCategoryActivity2.hideKeyboard();
                    final Dialog showAlertDialog9 = DialogUtils.showAlertDialog("Lo sentimos, ocurrió un error al ingresar el código", subCategoryActivity2.activity, new DialogCloseListener(7));
                    if (showAlertDialog9 != null) {
                        showAlertDialog9.setCancelable(false);
                    }
                    dialog2.dismiss();
                }
                break;
            }

            case 16: {
                // Reached from onClose's default branch, with the child screen and its coupon
                // dialog.
                final SubCategoryChild subCategoryChild = (SubCategoryChild) this.first;
                final Dialog dialog3                   = (Dialog) this.second;

                final int default_VALUE = SubCategoryChild.DEFAULT_VALUE;
                try {
                    final Boolean b5     = (Boolean) jsonObject.get("error");
                    final String string5 = jsonObject.get("msg").toString();
                    if (b5) {
                        // Listener codes here are 8 for a server error, 9 for success and 10 for a
                        // parse failure.
                        final Dialog showAlertDialog10 = DialogUtils.showAlertDialog(string5, subCategoryChild.activity, new DialogCloseListener(8));
                        if (showAlertDialog10 != null) {
                            showAlertDialog10.setCancelable(false);
                        }
                    } else {
                        subCategoryChild.hideKeyboard();
                        final Dialog showAlertDialog11 = DialogUtils.showAlertDialog(string5, subCategoryChild.activity, new DialogCloseListener(9));
                        if (showAlertDialog11 != null) {
                            showAlertDialog11.setCancelable(false);
                        }
                    }
                    dialog3.dismiss();
                } catch (final Exception ex6) {
                    subCategoryChild.hideKeyboard();
                    final Dialog showAlertDialog12 = DialogUtils.showAlertDialog("Lo sentimos, ocurrió un error al ingresar el código", subCategoryChild.activity, new DialogCloseListener(10));
                    if (showAlertDialog12 != null) {
                        showAlertDialog12.setCancelable(false);
                    }
                    dialog3.dismiss();
                }
                break;
            }

            default: {
                // Any tag not listed above lands here. On success the message goes into the
                // TextView and pickCount is reset to 0. A server error shows the message instead,
                // and a missing or ill-typed field shows "No hay datos que mostrar".
                final PersonalDataFragment personalDataFragment = (PersonalDataFragment) this.first;
                final TextView textView                        = (TextView) this.second;

                final int default_CODE = PersonalDataFragment.DEFAULT_CODE;
                try {
                    final Boolean b6     = (Boolean) jsonObject.get("error");
                    final String string6 = jsonObject.get("msg").toString();
                    if (b6) {
                        personalDataFragment.showMessage(string6);
                    } else {
                        textView.setText(string6);
                        personalDataFragment.pickCount = 0;
                    }
                } catch (final Exception ex7) {
                    personalDataFragment.showMessage("No hay datos que mostrar");
                }
                break;
            }
        }
    }

    /**
     * Tags 4 and 10 start a card or cash payment chosen by the string in second, and tag 9 returns
     * a result and finishes. Tags 17 to 20 and the default close the hosting activity when the
     * option asks to go back.
     */
    @Override
    public void onCancelled2(final DialogInterface dialogInterface) {
        switch (this.tag) {

            case 4: {
                final ProformaAceptCancelFragment proformaAceptCancelFragment = (ProformaAceptCancelFragment) this.first;
                final String s2                                              = (String) this.second;
                final int ssDetId = ProformaAceptCancelFragment.ssDetId;
                // Only "tarjeta" (card) and "efectivo" (cash) are acted on, compared
                // case-sensitively; any other string does nothing.
                if (s2.equals("tarjeta")) {
                    proformaAceptCancelFragment.hideKeyboard();
                    final CardInfo pendingPayOption = proformaAceptCancelFragment.pendingPayOption;
                    // Without a pending card only the keyboard is hidden and no payment starts.
                    if (pendingPayOption != null) {
                        // The prefix is taken from the raw number before spaces are removed, so
                        // "4111 1111 1111 1111" gives "4111 11" and, after the strip below,
                        // "411111". The number must have at least seven characters or substring
                        // throws.
                        final String substring = pendingPayOption.number.substring(0, 7);
                        // statusMessage holds the full number with every space removed; it is the
                        // number handed to CardData.
                        proformaAceptCancelFragment.statusMessage = ((proformaAceptCancelFragment.pendingPayOption != null) ? proformaAceptCancelFragment.pendingPayOption.number : "--");
                        proformaAceptCancelFragment.statusMessage = proformaAceptCancelFragment.statusMessage.replace(" ", "");
                        final KushkiPayment kushkiPayment = new KushkiPayment(
                            proformaAceptCancelFragment.activity,
                            new CardData((proformaAceptCancelFragment.pendingPayOption != null) ? proformaAceptCancelFragment.pendingPayOption.holderName : "--", proformaAceptCancelFragment.statusMessage, (proformaAceptCancelFragment.pendingPayOption != null) ? proformaAceptCancelFragment.pendingPayOption.securityCode : "--", (proformaAceptCancelFragment.pendingPayOption != null) ? proformaAceptCancelFragment.pendingPayOption.expiryMonth : "--", (proformaAceptCancelFragment.pendingPayOption != null) ? proformaAceptCancelFragment.pendingPayOption.expiryYear : "--"),
                            substring.replace(" ", ""),
                            proformaAceptCancelFragment.totalPaid);
                        // This flow marks the payment with type 2 and the proforma id as its
                        // service id; the confirmation flow under tag 10 uses type 1.
                        kushkiPayment.paymentType = 2;
                        kushkiPayment.serviceId = "" + proformaAceptCancelFragment.proformaId;
                        kushkiPayment.startPayment();
                        kushkiPayment.task = new k4_2(proformaAceptCancelFragment, kushkiPayment, 21);
                    }
                } else if (s2.equals("efectivo")) {
                    // Cash goes straight to sendApproval with a payment object that has no card
                    // data, an empty prefix and the proforma total.
                    proformaAceptCancelFragment.sendApproval(null, new KushkiPayment(proformaAceptCancelFragment.activity, null, "", proformaAceptCancelFragment.totalPaid), true, null, null);
                }
                break;
            }

            case 9: {
                final ServicesConfirmacionActivity servicesConfirmacionActivity = (ServicesConfirmacionActivity) this.first;
                final Intent intent2                                            = (Intent) this.second;

                // The purchase event is queued on the activity's handler, not run inline, before
                // the result is set.
                servicesConfirmacionActivity.handler.post(
                    new PurchaseEventRunnable(servicesConfirmacionActivity, ServicesConfirmacionActivity.totalPrice, servicesConfirmacionActivity.ecommerceBundle, servicesConfirmacionActivity.subcategoryName));
                intent2.putExtra("action", "back_confirmacion");
                // Prefixing with "" keeps the extra a String even though getText().toString()
                // already returns one.
                intent2.putExtra("cupon_name", "" + servicesConfirmacionActivity.couponServiceText.getText().toString());
                intent2.putExtra("syroVanConfir", servicesConfirmacionActivity.serviceGroup);
                // The caller receives the extras set above.
                servicesConfirmacionActivity.setResult(Activity.RESULT_OK, intent2);
                servicesConfirmacionActivity.finish();
                break;
            }

            case 10: {
                final ServicesConfirmacionActivity servicesConfirmacionActivity2 = (ServicesConfirmacionActivity) this.first;
                final String s3                                                  = (String) this.second;

                final int NO_VALUE = ServicesConfirmacionActivity.NO_VALUE;
                // The strings expected here, "PagoTarjeta" and "Efectivo", differ from tag 4's
                // "tarjeta" and "efectivo".
                if (s3.equals("PagoTarjeta")) {
                    // pendingCard must already be set; unlike tag 4 there is no null check here.
                    final CardInfo pendingCard = servicesConfirmacionActivity2.pendingCard;
                    final String holderName = pendingCard.holderName;
                    // Only outer whitespace is trimmed here; inner spaces are removed when the
                    // prefix and the CardData number are built.
                    final String number = pendingCard.number.trim();
                    final CardInfo pendingCard2 = servicesConfirmacionActivity2.pendingCard;
                    final String string3 = pendingCard2.expiryMonth;
                    final String expiryYear = pendingCard2.expiryYear;
                    final String securityCode = pendingCard2.securityCode;
                    // CardInfo takes (holder, number, month, year, code) while CardData below
                    // takes (holder, number, code, month, year), so the arguments are reordered
                    // between them.
                    final CardInfo cardInfo2 = new CardInfo(holderName, number, string3, expiryYear, securityCode);
                    final ServicesConfirmacionActivity activity = servicesConfirmacionActivity2.activity;
                    // The static total goes through its text form into a Float; for example 12.5
                    // becomes "12.5" and then 12.5f.
                    final Float totalPrice = Float.parseFloat("" + ServicesConfirmacionActivity.totalPrice);
                    final String substring2 = cardInfo2.number.substring(0, 7);
                    final KushkiPayment kushkiPayment2 = new KushkiPayment(
                        activity,
                        new CardData(cardInfo2.holderName, cardInfo2.number.replace(" ", ""), securityCode, string3, expiryYear),
                        substring2.replace(" ", ""),
                        totalPrice);
                    kushkiPayment2.paymentType = 1;
                    kushkiPayment2.serviceId = servicesConfirmacionActivity2.serviceId;
                    kushkiPayment2.startPayment();
                    kushkiPayment2.task = new CardPaymentListener(servicesConfirmacionActivity2, kushkiPayment2, totalPrice, cardInfo2);
                } else if (s3.equals("Efectivo")) {
                    // Cash orders pass the total again and, as the fourth argument, whether it is
                    // above zero; a total of 0 passes false.
                    servicesConfirmacionActivity2.sendOrder("", null, Float.parseFloat("" + ServicesConfirmacionActivity.totalPrice), ServicesConfirmacionActivity.totalPrice > 0.0, null, null);
                }
                break;
            }

            case 17: {
                final MultiTypeAdapter multiTypeAdapter  = (MultiTypeAdapter) this.first;
                final Opciones opciones6 = (Opciones) this.second;
                // getRetroceder returns a Boolean: null or false keeps the screen open, and only
                // true finishes it.
                if (opciones6.getRetroceder() != null) {
                    if (opciones6.getRetroceder()) {
                        ((Activity) (Context) multiTypeAdapter.source).finish();
                    }
                }
                break;
            }

            case 18: {
                final MultilineOptionAdapter multilineOptionAdapter  = (MultilineOptionAdapter) this.first;
                final Opciones opciones5 = (Opciones) this.second;
                final Handler handler5 = MultilineOptionAdapter.mainHandler;
                if (opciones5.getRetroceder() != null) {
                    if (opciones5.getRetroceder()) {
                        ((Activity) multilineOptionAdapter.context).finish();
                    }
                }
                break;
            }

            case 19: {
                final MultiSelectServicesAdapter multiSelectServicesAdapter  = (MultiSelectServicesAdapter) this.first;
                final Opciones opciones4 = (Opciones) this.second;
                final int defaultType = MultiSelectServicesAdapter.defaultType;
                if (opciones4.getRetroceder() != null) {
                    if (opciones4.getRetroceder()) {
                        ((Activity) multiSelectServicesAdapter.context).finish();
                    }
                }
                break;
            }

            case 20: {
                final TextOptionAdapter textOptionAdapter  = (TextOptionAdapter) this.first;
                final Opciones opciones3 = (Opciones) this.second;
                final Handler handler4 = TextOptionAdapter.mainHandler;
                if (opciones3.getRetroceder() != null) {
                    if (opciones3.getRetroceder()) {
                        ((Activity) textOptionAdapter.context).finish();
                    }
                }
                break;
            }

            default: {
                final SelectableServicesAdapter selectableServicesAdapter  = (SelectableServicesAdapter) this.first;
                final Opciones opciones2 = (Opciones) this.second;
                final Handler handler3 = SelectableServicesAdapter.mainHandler;
                if (opciones2.getRetroceder() != null) {
                    if (opciones2.getRetroceder()) {
                        ((Activity) selectableServicesAdapter.context).finish();
                    }
                }
                break;
            }
        }
    }

    /**
     * Ignores the tag. It stores the source and the downloaded file on the target before running
     * its onReady hook, so the hook sees both fields already set.
     */
    @Override
    public void onFileDownloaded(final File f) {
        final DownloadTarget slave  = (DownloadTarget) this.first;
        final DownloadSource source = (DownloadSource) this.second;
        ArgChecks.checkParameter(slave, "$slave");
        ArgChecks.checkParameter(f, "file");
        slave.source = source;
        slave.file = f;
        final Runnable onReady = slave.onReady;
        // With no hook registered, the file is stored and nothing else happens.
        if (onReady != null) {
            onReady.run();
        }
    }

    /**
     * Binds the service at index n, which must be a valid index into getServicios, then handles a
     * pending call-to-action link. On the first call redirectPending is false, so no link is
     * handled; the flag is then set, and later calls may redirect.
     */
    public void onItemLoaded(final int n) {
        final SyroVanActivity syroVanActivity = (SyroVanActivity) this.first;
        final SyroVanContent syroVanContent = (SyroVanContent) this.second;
        final Handler postHandler = SyroVanActivity.postHandler;
        syroVanActivity.bindService((SyroVan) syroVanContent.getServicios().get(n), n);
        try {
            Log.e("Error-val", "isFirtsLoadDataDynamicLinkCallAction " + syroVanActivity.redirectPending);
            if (syroVanActivity.redirectPending) {
                final CallAction callAction = syroVanActivity.callToAction;
                // A link is only followed when a call action exists and has been clicked.
                if (callAction != null && callAction.isClicked) {
                    // Uri.parse receives the link trimmed of surrounding whitespace.
                    final Uri parse = Uri.parse("" + syroVanActivity.callToAction.dynamicLink.trim());
                    // Prefixing with "" turns a missing "option" parameter into the text "null",
                    // so the comparison fails instead of throwing.
                    if (("" + parse.getQueryParameter("option")).equals("dialogo_registro_inicio")) {
                        // The register dialog opens only when c_2.W returns false for this
                        // activity.
                        if (!com.bumptech.glide.c_2.W(syroVanActivity)) {
                            NavigationActivity.showRegisterDialog(syroVanActivity);
                        }
                    } else {
                        // Any other option is turned into a Bundle from the URI; a null bundle
                        // means nothing is opened.
                        final Bundle linkBundle = IntentResolver.bundleFromUri(parse);
                        if (linkBundle != null) {
                            syroVanActivity.getSupportFragmentManager();
                            IntentResolver.openBundle(linkBundle, syroVanActivity);
                        }
                    }
                    final boolean featureFlag = DashboardFragment.forceCallAction;
                    try {
                        // Failures here are swallowed so the counter logic below still runs.
                        ActivityUtils.applyCallAction(syroVanActivity, callAction);
                    } catch (final Exception ex1) {}
                    Log.e("Error-val", "assd ServiceGroup " + syroVanActivity.pendingIndex + " : " + syroVanActivity.callToAction.nTime);
                    // The action stays until pendingIndex reaches nTime. With nTime 2, the calls
                    // at index 0 and 1 keep it, the call at index 2 clears it, and the index still
                    // advances to 3. A null nTime throws into the outer catch, which skips setting
                    // redirectPending.
                    if (syroVanActivity.pendingIndex >= syroVanActivity.callToAction.nTime.intValue()) {
                        syroVanActivity.callToAction = null;
                    }
                    syroVanActivity.pendingIndex++;
                }
            }
            // Reached only when nothing above has thrown, so an exception leaves the flag
            // unchanged for the next call.
            syroVanActivity.redirectPending = true;
        } catch (final Exception ex) {}
    }

    /**
     * Logs the holder's referenced value, then queues a ProviderTask carrying the callback, null
     * and 1 on the executor with no delay. Kind 0 and every other kind take the same steps.
     */
    public void submitTask(final ProviderCallback callback) {
        final ProviderSource providerSource = (ProviderSource) this.first;
        final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.second;
        switch (((ProviderHolder) providerSource).kind) {
            default: {
                ErrorLogger.log(((ProviderHolder) providerSource).reference.get());
                scheduledExecutorService.execute(new ProviderTask(callback, null, 1));
                break;
            }
            case 0: {
                ErrorLogger.log(((ProviderHolder) providerSource).reference.get());
                scheduledExecutorService.execute(new ProviderTask(callback, null, 1));
                break;
            }
        }
    }

    /**
     * Starts purchase tracking at most once, through a chain of guards. The tracker class must not
     * be blocked, settings must be non-null with featureEnabled, and auto-logging must be enabled
     * in UserSettings. Any Throwable is passed to CrashGuard.handle instead of propagating.
     */
    public void initTracking() {
        final FetchedSettings settings = (FetchedSettings) this.first;
        final String s = (String) this.second;
        final PurchaseTracker tracker = PurchaseTracker.INSTANCE;
        if (CrashGuard.isBlocked(PurchaseTracker.class)) {
            return;
        }
        try {
            // The app id must pass the parameter check; a failure is caught by the outer handler.
            ArgChecks.checkParameter(s, "$appId");
            boolean autoLogEnabled = false;
            final boolean b = settings != null && settings.featureEnabled;
            final SdkConfig sdkConfig = SdkConfig.INSTANCE;
            final UserSettings userSettings = UserSettings.INSTANCE;
            // If UserSettings is blocked or its initialization throws, autoLogEnabled stays false
            // and tracking does not start.
            if (!CrashGuard.isBlocked(UserSettings.class)) {
                try {
                    UserSettings.INSTANCE.ensureInitialized();
                    autoLogEnabled = UserSettings.autoLogEnabled.isEnabled();
                } catch (final Throwable t) {
                    CrashGuard.handle(UserSettings.class, t);
                }
            }
            if (b && autoLogEnabled) {
                final PurchaseTracker trackerInstance = PurchaseTracker.INSTANCE;
                // Besides the class-level check above, the tracker instance itself is checked
                // against CrashGuard.
                if (CrashGuard.isBlocked(trackerInstance)) {
                    return;
                }
                try {
                    if (PurchaseTracker.started) {
                        return;
                    }
                    // The static flag is set before the task is scheduled, so later calls return
                    // early even if scheduling then throws.
                    PurchaseTracker.started = true;
                    // The start work runs on the SDK executor with the app id, not on the calling
                    // thread.
                    SdkConfig.getExecutor().execute(new androidx.activity.d_2(15, s));
                } catch (final Throwable t) {
                    CrashGuard.handle(trackerInstance, t);
                }
            }
        } catch (final Throwable t2) {
            CrashGuard.handle(PurchaseTracker.class, t2);
        }
    }

    /**
     * Tag 13 serves SubCategoryActivity and every other tag SubCategoryChild. Each logs the
     * coupon, posts {"v_cupon": trimmed coupon} to the URL from d_2.a, and gives the reply to a
     * dispatcher with tag 14 or 16 that holds the same dialog.
     */
    @Override
    public void onClose(final Dialog dialog) {
        switch (this.tag) {

            case 13: {
                final SubCategoryActivity subCategoryActivity = (SubCategoryActivity) this.first;
                final String s                               = (String) this.second;

                final int SUBCATEGORY_VALUE = SubCategoryActivity.SUBCATEGORY_VALUE;
                try {
                    final Bundle bundle = new Bundle();
                    // The analytics bundle keeps the coupon untrimmed, and "" + s stores "null"
                    // for a null coupon. The trim below then throws, which this branch's catch
                    // swallows.
                    bundle.putString("coupon", "" + s);
                    AnalyticsActivity.logSceneEvent(subCategoryActivity.activity, "yes_i_want_it_btn", "coupon_service_scene", "yes_i_want_it_btn", bundle);
                    final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                    // For example, a coupon "  ABC " is sent as "ABC".
                    hashMap.put("v_cupon", s.trim());
                    ServerRequest.post(subCategoryActivity.activity, d_2.a(subCategoryActivity.activity), new JSONObject(hashMap), new CallbackDispatcher(14, subCategoryActivity, dialog));
                } catch (final Exception ex) {}
                break;
            }

            default: {
                final SubCategoryChild subCategoryChild = (SubCategoryChild) this.first;
                final String s2                        = (String) this.second;

                final int default_VALUE = SubCategoryChild.DEFAULT_VALUE;
                // This branch has no try block, so a null coupon throws out of onClose at the trim
                // below.
                final Bundle bundle2 = new Bundle();
                bundle2.putString("coupon", "" + s2);
                AnalyticsActivity.logSceneEvent(subCategoryChild.activity, "yes_i_want_it_btn", "coupon_service_scene", "yes_i_want_it_btn", bundle2);
                final HashMap hashMap2 = new HashMap();
                hashMap2.put("v_cupon", s2.trim());
                ServerRequest.post(subCategoryChild.activity, d_2.a(subCategoryChild.activity), new JSONObject(hashMap2), new CallbackDispatcher(16, subCategoryChild, dialog));
                break;
            }

        }
    }

    /**
     * Tag 0 forwards the Intent in second to the IntentHandler in first. Every other tag evaluates
     * the pay-readiness task and publishes the answer to the observable state.
     */
    @Override
    public void onComplete(final TaskResult task) {
        switch (this.tag) {
            default: {
                final GooglePayChecker checker = (GooglePayChecker) this.first;
                final ParcelRecord isReadyState = (ParcelRecord) this.second;
                ArgChecks.checkParameter(checker, "this$0");
                ArgChecks.checkParameter(isReadyState, "$isReadyState");
                ArgChecks.checkParameter(task, "task");
                Object o;
                try {
                    // The task result is compared with Boolean.TRUE. If reading it throws, the
                    // Throwable goes to l4_2.o0, and that return value takes the result's place in
                    // o.
                    o = ArgChecks.isEqual(task.getResult(ApiFailureException.class), Boolean.TRUE);
                } catch (final Throwable t) {
                    o = l4_2.o0(t);
                }
                // Any failure recovered from o is logged as an error before the readiness value is
                // derived.
                final Throwable error = Outcome.exceptionOf(o);
                final LogSink logger = checker.logger;
                if (error != null) {
                    ((ConsoleLogSink) logger).error("Google Pay check failed.", error);
                }
                final Boolean fallback = Boolean.FALSE;
                // A failure outcome counts as not ready; otherwise o must be a Boolean for this
                // cast.
                final boolean isReady = (Boolean) ((o instanceof OutcomeFailure) ? fallback : o);
                ((ConsoleLogSink) logger).info("Google Pay ready? " + isReady);
                final Boolean readyValue = isReady;
                ((ObservableValue) isReadyState).setValue(readyValue);
                break;
            }
            case 0: {
                ((IntentHandler) this.first).handle((Intent) this.second);
                break;
            }
        }
    }

    /**
     * Removes the request key from the pending collection under that object's monitor, so the
     * removal cannot interleave with other code synchronized on it. The task is returned
     * unchanged, so the continuation passes the same result along.
     */
    @Override
    public Object then(final TaskResult task) {
        final PendingRequests pendingRequests = (PendingRequests) this.first;
        final String s = (String) this.second;
        synchronized (pendingRequests) {
            pendingRequests.pending.remove(s);
            return task;
        }
    }
}
