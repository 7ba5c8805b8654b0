/*
 * Routes many unrelated asynchronous results into screen-specific handling through one object:
 * task completions, remote UI configuration, JSON server responses, dialog cancellations, IME
 * content commits, coupon results and dependency-factory requests. Each interface method switches
 * on the final type field and casts the final target field to the class that branch expects. The
 * caller must therefore build the dispatcher with a type and target that suit the method that will
 * later be invoked; a mismatch surfaces as a ClassCastException at the cast. The same type number
 * means different things in different methods. Many JSON branches read an "error" flag first, then
 * either show a message or parse the payload with the target's parser and fill its views. The two
 * private helpers hold the bodies of onResponse2's type 28 branch and its default branch.
 */
package app.callback;

import androidx.fragment.app.FragmentTransaction;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.c4_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Activity.DlgActivity.DialogAddCuponActivity;
import com.taldazo.app.Activity.Execution.PagoCalificacionActivity;
import com.taldazo.app.Activity.Execution.PagoProformaActivity;
import com.taldazo.app.Activity.Execution.ServicesExecutionDetailActivity;
import com.taldazo.app.Activity.Execution.ViewImageActivity;
import com.taldazo.app.Activity.MyLocation.ConfirmLocationActivity;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.PromotionActivity;
import com.taldazo.app.Activity.RegisterCountriesActivity;
import com.taldazo.app.Activity.RequestService.ConditionDescServiceActivity;
import com.taldazo.app.Activity.RequestService.ConfirmService.PagoServicioActivity;
import com.taldazo.app.Activity.RequestService.Map.SelectDirectionActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Activity.TermConditionActivity;
import com.taldazo.app.Activity.WhatsPasActivity;
import com.taldazo.app.Model.Category.Tags;
import com.taldazo.app.Model.ConfigurationsUI.BaseConfigurationUI;
import com.taldazo.app.Model.ConfigurationsUI.BaseFragmentConfigurationUI;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFB;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFBFragment;
import com.taldazo.app.Model.ConfigurationsUI.ContentErrorTarjetaFb;
import com.taldazo.app.Model.ConfigurationsUI.ContentPagoProformaFb;
import com.taldazo.app.Model.ConfigurationsUI.ContentPagoServicioFb;
import com.taldazo.app.Model.ItemsGroupPreform;
import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.Model.PreformModel;
import com.taldazo.app.R;
import com.taldazo.app.ViewPager.ViewPagerPreformView;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONException;
import org.json.JSONObject;

import adapter.MultiItemAdapter;
import actions.ActionListener;
import countrylist.CountryAdapter;
import analytics.AnalyticsActivity;
import analytics.ResultCallback;
import app.callback2.BaseConfigurationActivity;
import app.callback2.BaseConfigurationFragment;
import app.callbacks.Dispatcher;
import app.categories.AdicionalesResult;
import app.categories.CountriesResult;
import app.categories.DetailPreformResult;
import app.categories.IncluyeResult;
import app.categories.SyroVanResult;
import app.category.ProformaDetailFragment;
import app.compat.ContextDrawables;
import app.components.InstanceFactory;
import app.components.QualifiedKey;
import app.controller.BackgroundController;
import app.controller.ControllerConsumer;
import app.core.AppInstance;
import app.coupon.CouponResultHandler;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.execution.ui.ExecutionFragment;
import app.execution.ui.PreformDetailFragment;
import app.execution.ui.ServiceExecutionSheet;
import app.input.InputContentWrapper;
import app.inputcontent.ContentInfo;
import app.intents.CheckoutState;
import app.intents.PendingRequest;
import app.listeners.DialogCloseListener;
import app.logging.ErrorLogger;
import app.login.GuestRegisterFragment;
import app.login.VerifyCodeFragment;
import app.payment.cash.CashPaymentFragment;
import app.payment2.DateUtils;
import app.payment2.DialogCancelCallback;
import app.payment2.ProviderFetchListener;
import app.payment2.ResponseCallback;
import app.publisher.InfoPublisher;
import app.rating.DialogActionListener;
import app.service.detail.ServiceActionCallback;
import app.service.detail.ServiceRequestDetailFragment;
import app.service.ui.CancelRequestFragment;
import app.services.fragment.MyServicesFragment;
import app.sheet.AdditionalServicesSheet;
import app.sheet.CouponSheet;
import app.tasks.TaskCompleteListener;
import tasks.TaskResult;
import app.util.ActivityUtils;
import app.viewcompat.ContentBuilder;
import app.viewcompat.LegacyContentBuilder;
import app.viewcompat.PlatformContentBuilder;
import app.viewcompat.ViewCompatHelper;
import app.viewcompat.ViewTintHelper;

// Shared callback object: "type" selects which handler runs for the given target.
public final class CallbackDispatcher implements TaskCompleteListener, InstanceFactory, ConfigurationUIFB.MessageResponseFb, ConfigurationUIFBFragment.MessageResponseFb, DialogCancelCallback, ProviderFetchListener, ResponseCallback {
    /**
     * Branch selector, read fresh by each callback method. Its meaning depends on the method: type
     * 4 casts the target to PendingRequest in onComplete but to DialogAddCuponActivity in
     * onCancelled2, and in create only 0 and 1 are special while every other value takes the
     * controller-building path.
     */
    public final int type;
    /**
     * Object the chosen branch acts on; it is cast per branch to an activity, fragment, sheet,
     * view, callback, Intent, ScheduledFuture or QualifiedKey. In onCancelled2's default branch it
     * is a Dispatcher whose own target is the activity to finish.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a type that does not fit its target is only detected
     * when a callback later performs its cast.
     */
    public CallbackDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fills the three status counters of MyServicesFragment from a server response; reached from
     * onResponse2 with type 28. Each count is read in its own try, so a missing key leaves that
     * count at "0" without stopping the others. For example {"Historial":3,"Solicitados":1} sets
     * the history label to 3 and the scheduled label to 1, and the running count falls into the
     * catch below and shows 0.
     */
    private void updateStatusCounters(JSONObject response) {
        MyServicesFragment myServicesFragment = (MyServicesFragment) this.target;
        Log.v("dewedwedwed", "");
        String runningCount = "0";
        String historyCount = "0";
        try {
            historyCount = response.get("Historial").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The history value is parsed here, outside the try that read it, so the label gets
        // whatever number the key held or 0 if the key was absent.
        MyServicesFragment.setCountLabel(myServicesFragment.txt_view_history, "Historial", Integer.parseInt(historyCount));
        String requestedCount = "0";
        try {
            requestedCount = response.get("Solicitados").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The count read from the "Solicitados" key is shown under the label "Programados".
        MyServicesFragment.setCountLabel(myServicesFragment.txt_view_solicited, "Programados", Integer.parseInt(requestedCount));
        try {
            // Only the running count changes the screen beyond its label: a positive value
            // switches to highlighted text, the running icon and a green circle, while zero or
            // less keeps the plain label and an orange circle.
            runningCount = response.get("Ejecut\u00e1ndose").toString();
            if (Integer.parseInt(runningCount) > 0) {
                // The last offset grows with the number of digits in the count: "5" gives 1 + 13 +
                // 2 = 16 and "12" gives 17.
                myServicesFragment.txt_view_in_process.setText(l4_2.d0(myServicesFragment.host, Html.fromHtml("Ejecut\u00e1ndose (" + runningCount + ")"), 0, 12, 13, runningCount.length() + 13 + 2, R.color.md_green_700, R.color.md_green_700));
                Context activity = myServicesFragment.host;
                View view = myServicesFragment.img_view_is_running;
                // Sets the running icon through ContextDrawables first; if that throws, it retries
                // with the plain resource id, and if that also throws the view keeps its old
                // background.
                try {
                    view.setBackground(ContextDrawables.getDrawable(activity, R.drawable.ic_ejecutandose));
                } catch (Exception e) {
                    try {
                        view.setBackgroundResource(R.drawable.ic_ejecutandose);
                    } catch (Exception ignored) {
                    }
                }
                myServicesFragment.imgContainer.setBackground(com.bumptech.glide.c_2.r(myServicesFragment.host, R.drawable.circle_green));
            } else {
                MyServicesFragment.setCountLabel(myServicesFragment.txt_view_in_process, "Ejecut\u00e1ndose", Integer.parseInt(runningCount));
                myServicesFragment.imgContainer.setBackground(com.bumptech.glide.c_2.r(myServicesFragment.host, R.drawable.circle_bg_orange));
            }
        } catch (Exception e) {
            e.printStackTrace();
            int shownCount = 0;
            try {
                shownCount = Integer.parseInt(runningCount);
            } catch (NumberFormatException ignored) {
            }
            MyServicesFragment.setCountLabel(myServicesFragment.txt_view_in_process, "Ejecut\u00e1ndose", shownCount);
            myServicesFragment.imgContainer.setBackground(com.bumptech.glide.c_2.r(myServicesFragment.host, R.drawable.circle_bg_orange));
        }
    }

    /**
     * Shows the proforma detail for ProformaDetailFragment; used by onResponse2 for types 15, 17,
     * 20 and any type without its own branch. On success the "content" object is parsed into a
     * PreformModel and passed to showProforma; any failure switches to a fallback built from the
     * fragment's cached proforma list.
     */
    private void showProformaResponse(JSONObject response) {
        ProformaDetailFragment proformaDetailFragment = (ProformaDetailFragment) this.target;
        try {
            // "error" is checked before "content" is parsed, so an error message is shown even
            // when the response has no parsable "content".
            if (response.getBoolean("error")) {
                String message = (String) response.get("msg");
                proformaDetailFragment.hideLoadingViews();
                proformaDetailFragment.rootView.findViewById(R.id.showMsg).setVisibility(View.VISIBLE);
                proformaDetailFragment.emptyText.setText(message);
                return;
            }
            PreformModel model = (PreformModel) proformaDetailFragment.gson.parse(PreformModel.class, response.get("content").toString());
            proformaDetailFragment.showProforma(model);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Error-ppo", "0p catch");
            View messageView = (LinearLayout) proformaDetailFragment.rootView.findViewById(R.id.showMsg);
            ArrayList list = proformaDetailFragment.items;
            if (list != null && list.size() > 0) {
                ArrayList arrayList = new ArrayList();
                messageView.setVisibility(View.GONE);
                proformaDetailFragment.carousel = (ViewPagerPreformView) proformaDetailFragment.rootView.findViewById(R.id.carousel_view);
                // The fragment keeps the id as a String; it is parsed to a Long so that it can be
                // compared with each cached model's id.
                Long proformaId = Long.parseLong(proformaDetailFragment.proformaId);
                // The loop stops at the first model with a matching id, so the carousel receives
                // at most one page.
                for (PreformModel preformModel : (ArrayList<PreformModel>) list) {
                    if (preformModel.getPreformid().equals(proformaId)) {
                        arrayList.add(preformModel);
                        break;
                    }
                }
                // The carousel is set up even when no cached model matched, which gives it an
                // empty page list.
                proformaDetailFragment.carousel.setUpPages(proformaDetailFragment.getChildFragmentManager(), arrayList, proformaDetailFragment.proformaId, proformaDetailFragment.isVisualization, proformaDetailFragment.subDetailId);
                // No cached model matched the id: the loading views are hidden and a fixed
                // explanatory text is shown in the empty-list label.
                if (arrayList.size() <= 0) {
                    proformaDetailFragment.hideLoadingViews();
                    ((TextView) proformaDetailFragment.rootView.findViewById(R.id.txt_msg_empty_list)).setText("Lo sentimos, su proforma a\u00fan se encuentra en revisi\u00f3n por el supervisor, en unos minutos intente nuevamente.");
                    messageView.setVisibility(View.VISIBLE);
                    return;
                }
                // A match was found and handed to the carousel, so the message view stays hidden.
                return;
            }
            // There is no cached list to fall back on, so the loading views are hidden and the
            // message view is shown with whatever text it already holds.
            proformaDetailFragment.hideLoadingViews();
            messageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the image container of ViewImageActivity once loading ends. The progress bar is hidden
     * only when it exists, but the container is shown in every case.
     */
    @Override
    public void hideProgress() {
        ViewImageActivity viewImageActivity = (ViewImageActivity) this.target;
        View view = viewImageActivity.progressBar;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        viewImageActivity.layoutContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Factory callback that supplies an instance for the container. Types 0 and 1 hand back the
     * target itself as a prebuilt instance. Any other type treats the target as the QualifiedKey
     * of the Executor to use and builds a new BackgroundController from a Context, the app key,
     * the ControllerConsumer set and the InfoPublisher obtained from the container, so each call
     * creates a fresh controller.
     */
    @Override
    public Object create(c4_2 container) {
        int kind = this.type;
        Object obj = this.target;
        switch (kind) {
            case 0:
            case 1:
                return obj;
            default:
                QualifiedKey executorKey = (QualifiedKey) obj;
                return new BackgroundController((Context) container.b(Context.class), ((AppInstance) container.b(AppInstance.class)).getKey(), container.h(QualifiedKey.of(ControllerConsumer.class)), container.c(InfoPublisher.class), (Executor) container.a(executorKey));
        }
    }

    /**
     * Turns content committed by an input method into a content payload and hands it to the target
     * view. It returns true when performReceiveContent returns null, false when a payload comes
     * back or when the read permission cannot be obtained.
     */
    public boolean onCommitContent(InputContentWrapper inputContent, int flags, Bundle bundle) {
        View view = (View) this.target;
        // The IME asks for temporary read permission on the committed content.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfo) inputContent.info).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) ((ContentInfo) inputContent.info).unwrap();
            // A new Bundle is created or the caller's bundle is copied, so adding the content-info
            // extra never changes a bundle the caller still holds.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ContentInfo contentInfo = (ContentInfo) inputContent.info;
        // The clip has one item, the content URI, labelled with the description that came with the
        // committed content.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentBuilder contentBuilder;
        // API 31 and above take the platform builder; older releases take the legacy one. Both
        // receive the same clip, link URI and extras.
        if (Build.VERSION.SDK_INT >= 31) {
            contentBuilder = new PlatformContentBuilder(clipData, 2);
        } else {
            contentBuilder = new LegacyContentBuilder(clipData, 2);
        }
        contentBuilder.setLinkUri(contentInfo.getLinkUri());
        contentBuilder.setExtras(bundle);
        if (ViewCompatHelper.performReceiveContent(view, contentBuilder.build()) == null) {
            return true;
        }
        return false;
    }

    /**
     * Completion handler for background tasks, selected by type. Failed tasks are handled per
     * branch: a dialog for type 0, nothing for type 1, and an empty token for type 2. Types 3 and
     * 4 and the default branch ignore the task and only act on their target.
     */
    @Override
    public void onComplete(TaskResult task) {
        int kind = this.type;
        String token = "";
        Object obj = this.target;
        switch (kind) {
            case 0:
                ConfirmLocationActivity confirmLocationActivity = (ConfirmLocationActivity) obj;
                // A successful task whose location is null leaves the map where it is; only a real
                // fix moves the camera, at zoom 15.5.
                if (task.isSuccessful()) {
                    Location location = (Location) task.getResult();
                    if (location != null) {
                        confirmLocationActivity.moveCamera(new LatLng(location.getLatitude(), location.getLongitude()), 15.5f);
                        return;
                    }
                    return;
                }
                // The alert is made non-cancelable when it is shown, so the user has to use its
                // button; a null dialog is skipped without error.
                Dialog locationDialog = DialogUtils.showAlertDialog("No se pudo obtener la ubicaci\u00f3n actual", confirmLocationActivity.context, new ActionListener(28));
                if (locationDialog != null) {
                    locationDialog.setCancelable(false);
                    return;
                }
                return;
            case 1:
                NavigationActivity navigationActivity = (NavigationActivity) obj;
                // A failed task changes nothing here. A successful one with a null location still
                // saves an address record, with a null address and the current time.
                if (task.isSuccessful()) {
                    Location currentLocation = (Location) task.getResult();
                    if (currentLocation != null) {
                        // Both coordinates are stored as strings on the activity's address, then
                        // passed to AddressLookupTask and saved together with the current
                        // date-time.
                        String latitude = currentLocation.getLatitude() + "";
                        AddressLocation addressLocation = navigationActivity.mAddresLocation;
                        addressLocation.setLatitude(latitude);
                        addressLocation.setLongitude(currentLocation.getLongitude() + "");
                        new AddressLookupTask(navigationActivity, 1).execute(new String[]{String.valueOf(addressLocation.getLatitude()), String.valueOf(addressLocation.getLongitude())});
                        ActivityUtils.saveAddress(navigationActivity.userId, addressLocation, DateUtils.getCurrentDateTime());
                    } else {
                        ActivityUtils.saveAddress(navigationActivity.userId, null, DateUtils.getCurrentDateTime());
                    }
                }
                return;
            case 2:
                ResultCallback resultCallback = (ResultCallback) obj;
                // The callback always receives a value: "" when the task failed, "token error--"
                // when it succeeded with a null result, and otherwise the token itself.
                if (task.isSuccessful()) {
                    token = (String) task.getResult();
                    if (token == null) {
                        token = "token error--";
                    }
                }
                resultCallback.onResult(token);
                return;
            case 3:
                CheckoutState.handleResult((Intent) obj);
                return;
            case 4:
                PendingRequest pendingRequest = (PendingRequest) obj;
                // Completes the pending request with a null result; the task's own outcome is not
                // passed on.
                pendingRequest.completion.setResult(null);
                return;
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    /**
     * Cancelling the dialog closes the activity behind it. Types 4 and 5 finish their activity
     * directly, and every other type expects a Dispatcher and finishes the
     * ServicesExecutionDetailActivity held as that Dispatcher's target.
     */
    @Override
    public void onCancelled2(DialogInterface dialogInterface) {
        int kind = this.type;
        Object obj = this.target;
        switch (kind) {
            case 4:
                ((DialogAddCuponActivity) obj).finish();
                return;
            case 5:
                ((PagoCalificacionActivity) obj).finish();
                return;
            default:
                ((ServicesExecutionDetailActivity) ((Dispatcher) obj).target).finish();
                return;
        }
    }

    /**
     * Receives remote UI configuration. When loaded is true the received object is cast to the
     * screen's content type; otherwise the screen's built-in default content is used, so the
     * screen is filled in both cases.
     */
    @Override
    public void msgResponseFb(Object content, boolean loaded) {
        int kind = this.type;
        Object obj = this.target;
        switch (kind) {
            case 2:
                BaseConfigurationActivity baseConfigurationActivity = (BaseConfigurationActivity) obj;
                // The default content is produced from the activity's modelClass, so it fits
                // whatever model the activity was created with.
                baseConfigurationActivity.showConfiguration(loaded ? (BaseConfigurationUI) content : BaseConfigurationUI.listDefaultContent(baseConfigurationActivity.modelClass));
                return;
            case 3:
                BaseConfigurationFragment baseConfigurationFragment = (BaseConfigurationFragment) obj;
                baseConfigurationFragment.showConfiguration(loaded ? (BaseFragmentConfigurationUI) content : baseConfigurationFragment.createDefaultContent());
                return;
            case 6:
                PagoProformaActivity pagoProformaActivity = (PagoProformaActivity) obj;
                ContentPagoProformaFb proformaContent;
                // Only loaded content is stored on the activity; with the defaults the content
                // field keeps its previous value and the defaults are only bound to the views.
                if (loaded) {
                    proformaContent = (ContentPagoProformaFb) content;
                    pagoProformaActivity.content = proformaContent;
                } else {
                    proformaContent = ContentPagoProformaFb.listDefaultProforma();
                }
                pagoProformaActivity.bindContent(proformaContent);
                return;
            case 11:
                CashPaymentFragment cashPaymentFragment = (CashPaymentFragment) obj;
                // Only the cash-confirmation message is kept from the content, whether it came
                // from the server or from the defaults.
                cashPaymentFragment.message = (loaded ? (ContentErrorTarjetaFb) content : ContentErrorTarjetaFb.listDefaultErrorTarjeta()).getMsg_confirmacion_efectivo().getValue();
                return;
            default:
                PagoServicioActivity pagoServicioActivity = (PagoServicioActivity) obj;
                ContentPagoServicioFb servicioContent;
                // Same rule as type 6: the loaded content is stored on the activity, and the
                // defaults are applied without being stored.
                if (loaded) {
                    servicioContent = (ContentPagoServicioFb) content;
                    pagoServicioActivity.content = servicioContent;
                } else {
                    servicioContent = ContentPagoServicioFb.listDefaultPagoService();
                }
                pagoServicioActivity.applyContent(servicioContent);
                return;
        }
    }

    /**
     * Handles JSON server responses for many screens, choosing the screen by type. Types 15, 17
     * and 20 and every type without its own case go to showProformaResponse, and type 28 goes to
     * updateStatusCounters.
     */
    @Override
    public void onResponse2(JSONObject response) {
        String shownMessage;
        int kind = this.type;
        // Fallback text used when the server sends no usable message or a branch cannot read the
        // response.
        String errorMessage = "Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo m\u00e1s tarde. ";
        // Row numbering for the price groups built in type 27 starts at 1.
        int rowIndex = 1;
        Object obj = this.target;
        switch (kind) {
            case 12:
                PromotionActivity promotionActivity = (PromotionActivity) obj;
                try {
                    Boolean isError = (Boolean) response.get("error");
                    String promotionMessage = response.get("msg").toString();
                    // Both outcomes show the server message in a non-cancelable dialog; listener
                    // 10 follows an error and listener 11 a success, and a response that cannot be
                    // read uses listener 12 with a fixed text.
                    if (isError.booleanValue()) {
                        Dialog errorDialog = DialogUtils.showAlertDialog(promotionMessage, promotionActivity.activity, new ActionListener(10));
                        if (errorDialog == null) {
                            return;
                        }
                        errorDialog.setCancelable(false);
                        return;
                    }
                    Dialog successDialog = DialogUtils.showAlertDialog(promotionMessage, promotionActivity.activity, new ActionListener(11));
                    if (successDialog == null) {
                        return;
                    }
                    successDialog.setCancelable(false);
                    return;
                } catch (Exception e) {
                    Dialog failureDialog = DialogUtils.showAlertDialog("Lo sentimos, ocurri\u00f3 un error al ingresar el c\u00f3digo", promotionActivity.activity, new ActionListener(12));
                    if (failureDialog != null) {
                        failureDialog.setCancelable(false);
                        return;
                    }
                    return;
                }
            case 13:
                RegisterCountriesActivity registerCountriesActivity = (RegisterCountriesActivity) obj;
                try {
                    Boolean isError = (Boolean) response.get("error");
                    // A non-blank server message replaces the fallback text, so the message stored
                    // on the activity is never blank.
                    if (response.has("msg") && response.getString("msg") != null && response.getString("msg").trim().toString().length() > 0) {
                        errorMessage = response.getString("msg");
                    }
                    registerCountriesActivity.message = errorMessage;
                    // Because the stored message is never blank, any response with "error" true
                    // takes this branch and shows that message in place of the list.
                    if (isError != null && isError.booleanValue() && registerCountriesActivity.message != null && registerCountriesActivity.message.trim().length() > 0) {
                        registerCountriesActivity.messageView.setText(Html.fromHtml("" + registerCountriesActivity.message));
                        registerCountriesActivity.messageView.setVisibility(View.VISIBLE);
                        registerCountriesActivity.countriesRecycler.setVisibility(View.GONE);
                        registerCountriesActivity.contentLayout.setVisibility(View.GONE);
                        return;
                    }
                    // The whole response is parsed again as CountriesResult to get the country
                    // list.
                    CountriesResult countriesResult = (CountriesResult) registerCountriesActivity.gson.fromJson(response.toString(), CountriesResult.class);
                    if (countriesResult != null) {
                        List countries = countriesResult.content;
                        // A non-empty list shows the recycler and the content layout and hides the
                        // message. Its adapter gets a dispatcher from the app.dispatch package, a
                        // different class from this one, built with type 8, the activity and the
                        // parsed result.
                        if (countries != null && countries.size() > 0) {
                            registerCountriesActivity.messageView.setVisibility(View.GONE);
                            registerCountriesActivity.countriesRecycler.setVisibility(View.VISIBLE);
                            registerCountriesActivity.contentLayout.setVisibility(View.VISIBLE);
                            registerCountriesActivity.countriesRecycler.setHasFixedSize(true);
                            registerCountriesActivity.countriesRecycler.setLayoutManager(new LinearLayoutManager(registerCountriesActivity));
                            CountryAdapter countryAdapter = new CountryAdapter(countries, new app.dispatch.CallbackDispatcher(8, registerCountriesActivity, countriesResult));
                            registerCountriesActivity.adapter = countryAdapter;
                            registerCountriesActivity.countriesRecycler.setAdapter(countryAdapter);
                            return;
                        }
                        // An empty or missing list shows the stored message, which is the server's
                        // own text when it sent one. For example
                        // {"error":false,"msg":"","content":[]} shows the fallback text.
                        String storedMessage = registerCountriesActivity.message;
                        if (storedMessage != null && storedMessage.trim().length() > 0) {
                            errorMessage = registerCountriesActivity.message;
                        }
                        registerCountriesActivity.messageView.setText(Html.fromHtml("" + errorMessage));
                        registerCountriesActivity.messageView.setVisibility(View.VISIBLE);
                        registerCountriesActivity.countriesRecycler.setVisibility(View.GONE);
                        registerCountriesActivity.contentLayout.setVisibility(View.GONE);
                        return;
                    }
                    String storedMessage = registerCountriesActivity.message;
                    if (storedMessage != null && storedMessage.trim().length() > 0) {
                        errorMessage = registerCountriesActivity.message;
                    }
                    registerCountriesActivity.messageView.setText(Html.fromHtml("" + errorMessage));
                    registerCountriesActivity.messageView.setVisibility(View.VISIBLE);
                    registerCountriesActivity.countriesRecycler.setVisibility(View.GONE);
                    registerCountriesActivity.contentLayout.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    registerCountriesActivity.messageView.setText(Html.fromHtml("" + errorMessage));
                    registerCountriesActivity.messageView.setVisibility(View.VISIBLE);
                    registerCountriesActivity.countriesRecycler.setVisibility(View.GONE);
                    registerCountriesActivity.contentLayout.setVisibility(View.GONE);
                    return;
                }
            case 14:
                ConditionDescServiceActivity conditionDescServiceActivity = (ConditionDescServiceActivity) obj;
                try {
                    Log.e("Error-sasas", response.toString());
                    // The parsed result is stored on the activity before its error flag is
                    // checked, so the catch below can use it if showing it fails.
                    IncluyeResult incluyeResult = (IncluyeResult) conditionDescServiceActivity.gson.parse(IncluyeResult.class, response.toString());
                    conditionDescServiceActivity.incluyeResult = incluyeResult;
                    if (incluyeResult.error) {
                        shownMessage = incluyeResult.msg;
                        // A missing or empty server message is replaced by the fixed fallback
                        // text.
                        if (shownMessage == null || shownMessage.length() <= 0) {
                            shownMessage = "Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo m\u00e1s tarde. ";
                        }
                        conditionDescServiceActivity.showMessage(shownMessage);
                        return;
                    }
                    conditionDescServiceActivity.showDetails(incluyeResult.content);
                    return;
                } catch (Exception e) {
                    // On failure the activity shows the content of whichever result it holds,
                    // which is the one from an earlier response when parsing this one failed.
                    conditionDescServiceActivity.showDetails(conditionDescServiceActivity.incluyeResult.content);
                    e.printStackTrace();
                    return;
                }
            // These types have no screen of their own here and share the proforma handling with
            // any unlisted type, so their target must be a ProformaDetailFragment.
            case 15:
            case 17:
            case 20:
            default:
                showProformaResponse(response);
                return;
            case 16:
                SelectDirectionActivity selectDirectionActivity = (SelectDirectionActivity) obj;
                try {
                    // An "error" true response means the user has no saved addresses. Any other
                    // outcome, including a missing or non-Boolean "error" value caught below,
                    // passes the full response to loadDirections.
                    if (((Boolean) response.get("error")).booleanValue()) {
                        selectDirectionActivity.emptyMessageLayout.setVisibility(View.VISIBLE);
                        selectDirectionActivity.recyclerLayout.setVisibility(View.GONE);
                        selectDirectionActivity.errorLabel.setText("A\u00fan no tienes direcciones registradas.");
                    } else {
                        selectDirectionActivity.loadDirections(response.toString());
                    }
                } catch (Exception e) {
                    selectDirectionActivity.loadDirections(response.toString());
                }
                return;
            case 18:
                TermConditionActivity termConditionActivity = (TermConditionActivity) obj;
                Log.v("wddwdww ", "");
                try {
                    // The response is posted to TermConditionActivity.HANDLER instead of being
                    // handled on the calling thread.
                    TermConditionActivity.HANDLER.post(new androidx.appcompat.widget.j_2(11, termConditionActivity, response));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 19:
                WhatsPasActivity whatsPasActivity = (WhatsPasActivity) obj;
                Log.e("wddwdww ", "");
                // The tag list is parsed from the whole response, and a null list is replaced with
                // an empty one so that the adapter below always gets a list.
                whatsPasActivity.items = ((Tags) whatsPasActivity.gson.fromJson(response.toString(), Tags.class)).getListTags();
                if (whatsPasActivity.items == null) {
                    whatsPasActivity.items = new ArrayList<>();
                }
                whatsPasActivity.recyclerView = (RecyclerView) whatsPasActivity.findViewById(R.id.list_whats_pas);
                whatsPasActivity.recyclerView.setHasFixedSize(true);
                whatsPasActivity.recyclerView.setLayoutManager(new LinearLayoutManager(whatsPasActivity, 1, false));
                // View type 7 selects the tag row layout of MultiItemAdapter.
                whatsPasActivity.recyclerView.setAdapter(new MultiItemAdapter(whatsPasActivity.activity, whatsPasActivity.items, 7));
                return;
            case 21:
                AdditionalServicesSheet additionalServicesSheet = (AdditionalServicesSheet) obj;
                try {
                    boolean hasError = ((Boolean) response.get("error")).booleanValue();
                    // The loading bar is hidden once the error flag has been read, before either
                    // outcome is shown.
                    additionalServicesSheet.loadingBar.setVisibility(View.GONE);
                    if (hasError) {
                        String errorText = response.get("msg").toString();
                        additionalServicesSheet.recyclerView.setVisibility(View.GONE);
                        additionalServicesSheet.errorLayout.setVisibility(View.VISIBLE);
                        additionalServicesSheet.labelEmpty.setText(errorText);
                        // isLoaded records whether the sheet holds a usable list: false after a
                        // server error or an empty list, true only after a non-empty list is
                        // shown.
                        additionalServicesSheet.isLoaded = false;
                        return;
                    }
                    additionalServicesSheet.result = (AdicionalesResult) additionalServicesSheet.gson.parse(AdicionalesResult.class, response.toString());
                    AdicionalesResult adicionalesResult = additionalServicesSheet.result;
                    List additionals = adicionalesResult.content;
                    if (additionals != null && additionals.size() > 0) {
                        additionalServicesSheet.recyclerView.setVisibility(View.VISIBLE);
                        additionalServicesSheet.errorLayout.setVisibility(View.GONE);
                        additionalServicesSheet.isLoaded = true;
                        additionalServicesSheet.items = adicionalesResult.content;
                        // View type 5 is the additional-service row, the same one used by type 25.
                        additionalServicesSheet.recyclerView.setAdapter(new MultiItemAdapter(additionalServicesSheet.activity, additionalServicesSheet.items, 5));
                        return;
                    }
                    additionalServicesSheet.isLoaded = false;
                    additionalServicesSheet.recyclerView.setVisibility(View.GONE);
                    additionalServicesSheet.errorLayout.setVisibility(View.VISIBLE);
                    additionalServicesSheet.labelEmpty.setText("Hubo un incoveniente en obtener datos adicionales");
                    return;
                } catch (Exception e) {
                    ErrorLogger.logError(e, new StringBuilder("f.err- "), "Error-rsAd");
                    return;
                }
            case 22:
                CouponSheet couponSheet = (CouponSheet) obj;
                try {
                    Log.e("Error-cp", ". ");
                    if (((Boolean) response.get("error")).booleanValue()) {
                        // The server message is used when present and non-empty; otherwise the
                        // fixed fallback text is shown under the coupon field.
                        if (response.get("msg") != null && !response.get("msg").toString().isEmpty()) {
                            shownMessage = response.get("msg").toString();
                        } else {
                            shownMessage = "Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo m\u00e1s tarde. ";
                        }
                        couponSheet.errorLabel.setVisibility(View.VISIBLE);
                        couponSheet.errorLabel.setText(shownMessage);
                    } else {
                        // org.json's get throws for an absent key, so "cupon_mensaje", "aplica"
                        // and "msg_cupon" must all be in the response; if one is missing, the
                        // catch below shows the fallback text instead of applying the coupon.
                        Boolean showCouponMessage = (response.get("cupon_mensaje") == null || !((Boolean) response.get("cupon_mensaje")).booleanValue()) ? false : ((Boolean) response.get("cupon_mensaje")).booleanValue();
                        Boolean couponApplies = (response.get("aplica") == null || !((Boolean) response.get("aplica")).booleanValue()) ? false : ((Boolean) response.get("aplica")).booleanValue();
                        String couponMessage = response.get("msg_cupon") != null ? (String) response.get("msg_cupon") : "";
                        SyroVanResult syroVanResult = (SyroVanResult) couponSheet.gson.parse(SyroVanResult.class, response.get("content").toString());
                        String couponName = syroVanResult.cupon;
                        // When the server does not name the coupon, the code the user typed is
                        // used instead.
                        if (couponName == null) {
                            couponName = couponSheet.couponField.getText().toString().trim();
                        }
                        couponSheet.errorLabel.setVisibility(View.GONE);
                        couponSheet.errorLabel.setText("");
                        // The sheet is dismissed before the result is delivered. The extras use
                        // the same keys that applyCuponResult in this class reads.
                        couponSheet.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("error", false);
                        intent.putExtra("cupon_name", "" + couponName);
                        intent.putExtra("content", syroVanResult);
                        intent.putExtra("cupon_mensaje", showCouponMessage);
                        intent.putExtra("msg_cupon", couponMessage);
                        intent.putExtra("aplica", couponApplies);
                        couponSheet.callback.applyCuponResult(intent);
                    }
                    // The name label is shown and the loading bar hidden after both the error and
                    // the success outcome.
                    couponSheet.nameLabel.setVisibility(View.VISIBLE);
                    couponSheet.loadingBar.setVisibility(View.GONE);
                    return;
                } catch (Exception ignored) {
                    couponSheet.errorLabel.setVisibility(View.VISIBLE);
                    couponSheet.errorLabel.setText("Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo m\u00e1s tarde. ");
                    couponSheet.loadingBar.setVisibility(View.GONE);
                    couponSheet.nameLabel.setVisibility(View.VISIBLE);
                    return;
                }
            case 23:
                GuestRegisterFragment guestRegisterFragment = (GuestRegisterFragment) obj;
                try {
                    Boolean isError = (Boolean) response.get("error");
                    String registerMessage = (String) response.get("msg");
                    if (isError.booleanValue()) {
                        // A registration error shows the server message in a non-cancelable dialog
                        // and keeps the user on this fragment.
                        Dialog errorDialog = DialogUtils.showAlertDialog(registerMessage, guestRegisterFragment.activity, new DialogCloseListener(24));
                        if (errorDialog == null) {
                            return;
                        }
                        errorDialog.setCancelable(false);
                        return;
                    }
                    // A success opens VerifyCodeFragment, passing the server message, the trimmed
                    // email, the fragment's type and, for dynamic links only, the flag and the
                    // coupon word.
                    Fragment verifyCodeFragment = new VerifyCodeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("msg", registerMessage);
                    bundle.putSerializable("email", guestRegisterFragment.usernameInput.getText().toString().trim());
                    bundle.putSerializable("type", guestRegisterFragment.type);
                    Boolean isDynamicLink = guestRegisterFragment.isDynamicLink;
                    if (isDynamicLink != null && isDynamicLink.booleanValue()) {
                        bundle.putSerializable("isDynamicLink", Boolean.TRUE);
                        bundle.putSerializable("palabraCupon", guestRegisterFragment.couponWord);
                    }
                    verifyCodeFragment.setArguments(bundle);
                    FragmentManager fragmentManager = guestRegisterFragment.getFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.container_activity, verifyCodeFragment);
                    // Adding the transaction to the back stack lets the back button return to the
                    // registration form.
                    transaction.addToBackStack("");
                    transaction.commit();
                    return;
                } catch (Exception e) {
                    ErrorLogger.logError(e, new StringBuilder(""), "Error-ss");
                    return;
                }
            case 24:
                CancelRequestFragment cancelRequestFragment = (CancelRequestFragment) obj;
                try {
                    // A response without an "error" key changes nothing on screen.
                    if (response.has("error")) {
                        if (response.getBoolean("error")) {
                            try {
                                // A cancellation error and a success both go through
                                // showErrorDialog; only the text differs.
                                cancelRequestFragment.showErrorDialog(response.get("msg").toString());
                                return;
                            } catch (Exception e) {
                                Log.e("Error-xxx", "" + e.getMessage());
                                return;
                            }
                        }
                        try {
                            // On success the refund event is logged only when a callback is
                            // attached, and the server message is then prefixed with the client
                            // name stored in preferences.
                            ServiceActionCallback serviceActionCallback = cancelRequestFragment.callback;
                            if (serviceActionCallback != null) {
                                serviceActionCallback.logRefundEvent();
                            }
                            cancelRequestFragment.showErrorDialog("Estimado " + PreferenceUtils.getPreference(cancelRequestFragment.getActivity(), "clientName") + ", " + response.get("msg").toString());
                            return;
                        } catch (Exception e) {
                            Log.e("Error-dsds", "" + e.getMessage());
                            return;
                        }
                    }
                    return;
                } catch (JSONException e) {
                    Log.e("Error-dsds", "" + e.getMessage());
                    e.printStackTrace();
                    return;
                }
            case 25:
                ServiceExecutionSheet serviceExecutionSheet = (ServiceExecutionSheet) obj;
                try {
                    boolean failed = ((Boolean) response.get("error")).booleanValue();
                    // Mirrors type 21: the loading layout is hidden once the flag is read, and
                    // isClientLoaded is true only when a non-empty list is shown.
                    serviceExecutionSheet.loadingLayout.setVisibility(View.GONE);
                    if (failed) {
                        serviceExecutionSheet.isClientLoaded = false;
                        String errorText = response.get("msg").toString();
                        serviceExecutionSheet.servicesRecycler.setVisibility(View.GONE);
                        serviceExecutionSheet.errorLayout.setVisibility(View.VISIBLE);
                        serviceExecutionSheet.error_label.setText(errorText);
                        return;
                    }
                    serviceExecutionSheet.result = (AdicionalesResult) serviceExecutionSheet.gson.parse(AdicionalesResult.class, response.toString());
                    List services = serviceExecutionSheet.result.content;
                    if (services != null && services.size() > 0) {
                        serviceExecutionSheet.isClientLoaded = true;
                        serviceExecutionSheet.servicesRecycler.setVisibility(View.VISIBLE);
                        serviceExecutionSheet.errorLayout.setVisibility(View.GONE);
                        // The sheet keeps its own copy of the services in a new ArrayList, while
                        // the adapter is given the parsed list itself.
                        serviceExecutionSheet.additionalServices = new ArrayList<>(serviceExecutionSheet.result.content);
                        serviceExecutionSheet.servicesRecycler.setAdapter(new MultiItemAdapter(serviceExecutionSheet.activity, serviceExecutionSheet.result.content, 5));
                        return;
                    }
                    serviceExecutionSheet.isClientLoaded = false;
                    serviceExecutionSheet.servicesRecycler.setVisibility(View.GONE);
                    serviceExecutionSheet.errorLayout.setVisibility(View.VISIBLE);
                    serviceExecutionSheet.error_label.setText("No hay informaci\u00f3n para mostrar, intente m\u00e1s tarde");
                    return;
                } catch (Exception e) {
                    ErrorLogger.logError(e, new StringBuilder("f.err- "), "Error-rsAd");
                    return;
                }
            case 26:
                PreformDetailFragment preformDetailFragment = (PreformDetailFragment) obj;
                // The fragment's own errorMessage is the fallback text for both the error dialog
                // and the confirmation.
                String fallbackText = preformDetailFragment.errorMessage;
                try {
                    Boolean isError = (Boolean) response.get("error");
                    String resultText = fallbackText;
                    // A non-empty server message replaces the fallback. getString throws when
                    // "msg" is absent, which sends the response to the catch below with the
                    // fallback text.
                    if (response.getString("msg") != null && response.getString("msg").toString().length() > 0) {
                        resultText = response.getString("msg");
                    }
                    if (isError.booleanValue()) {
                        // The analytics event is logged before the dialog is shown, with the
                        // message added as a parameter.
                        AnalyticsActivity.logSceneEvent(preformDetailFragment.getActivity(), "request_proform_btn_error", "proform_scene", "request_proform_btn_error", preformDetailFragment.buildAnalyticsParamsWithMessage("" + resultText));
                        DialogUtils.showAlertDialog("" + resultText, preformDetailFragment.getContext(), new DialogActionListener(6));
                        return;
                    }
                    AnalyticsActivity.logSceneEvent(preformDetailFragment.getActivity(), "request_proform_btn_success", "proform_scene", "request_proform_btn_success", preformDetailFragment.buildAnalyticsParamsWithMessage(""));
                    preformDetailFragment.showConfirmDialog(resultText);
                    return;
                } catch (Exception e) {
                    // When the response cannot be read, the raw JSON text is logged as the
                    // analytics message and the fallback text is shown.
                    AnalyticsActivity.logSceneEvent(preformDetailFragment.getActivity(), "request_proform_btn_error", "proform_scene", "request_proform_btn_error", preformDetailFragment.buildAnalyticsParamsWithMessage("" + response.toString()));
                    DialogUtils.showAlertDialog("" + fallbackText, preformDetailFragment.getContext(), new DialogActionListener(6));
                    return;
                }
            case 27:
                ExecutionFragment executionFragment = (ExecutionFragment) obj;
                try {
                    Log.e("Error-rubros", "" + response.toString());
                    // A server error shows the error layout and hides the empty layout; nothing is
                    // added to the container.
                    if (((Boolean) response.get("error")).booleanValue()) {
                        executionFragment.errorLayout.setVisibility(View.VISIBLE);
                        executionFragment.emptyLayout.setVisibility(View.GONE);
                        return;
                    }
                    executionFragment.rubros = (DetailPreformResult) executionFragment.gson.parse(DetailPreformResult.class, response.toString());
                    if (executionFragment.rubros != null && executionFragment.rubros.content.size() > 0) {
                        // The raw items are grouped into price rows, and each group becomes one
                        // row view added to the container in order.
                        executionFragment.groups = ServiceRequestDetailFragment.buildPriceRows(executionFragment.rubros.content);
                        for (ItemsGroupPreform itemsGroupPreform : executionFragment.groups) {
                            LinearLayout linearLayout = executionFragment.container;
                            Context context = executionFragment.activity;
                            List<ItemsGroupPreform> groups = executionFragment.groups;
                            // Each row gets its 1-based position and the group count; with three
                            // groups the calls receive (1, 3), (2, 3) and (3, 3).
                            linearLayout.addView(ServiceRequestDetailFragment.createRowView(context, itemsGroupPreform, rowIndex, groups.size()));
                            rowIndex++;
                        }
                        return;
                    }
                    // An empty result hides both the error and the empty layouts and adds no rows.
                    executionFragment.errorLayout.setVisibility(View.GONE);
                    executionFragment.emptyLayout.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    // A parsing or display failure is shown with the same error layout as a server
                    // error.
                    executionFragment.errorLayout.setVisibility(View.VISIBLE);
                    executionFragment.emptyLayout.setVisibility(View.GONE);
                    e.printStackTrace();
                    return;
                }
            case 28:
                updateStatusCounters(response);
                return;
        }
    }

    /**
     * Applies a coupon result delivered in an Intent to the confirmation screen. It acts only when
     * the "error" extra is present and false, and the host is cast to
     * ServicesConfirmacionActivity.
     */
    public void applyCuponResult(Intent intent) {
        CouponResultHandler couponResultHandler = (CouponResultHandler) this.target;
        if (intent.getSerializableExtra("error") != null && !((Boolean) intent.getSerializableExtra("error"))) {
            SyroVanResult syroVanResult;
            try {
                // If the "content" extra cannot be read as a SyroVanResult, the whole result is
                // ignored.
                syroVanResult = (SyroVanResult) intent.getSerializableExtra("content");
            } catch (Exception e) {
                return;
            }
            Object host = couponResultHandler.host;
            try {
                ServicesConfirmacionActivity activity = (ServicesConfirmacionActivity) host;
                // The coupon changes prices only when content is present and "aplica" is true. It
                // then marks the coupon in green, stores the displayed code as the coupon word,
                // hides the entry container, sets couponApplied, and gives the selected turn the
                // new footer and price lines before the footer prices are applied again.
                if (syroVanResult != null && intent.getSerializableExtra("aplica") != null && (Boolean) intent.getSerializableExtra("aplica")) {
                    activity.couponServiceText.setText(String.valueOf((String) intent.getSerializableExtra("cupon_name")));
                    activity.couponServiceText.setTextColor(activity.context.getResources().getColor(R.color.md_green_700));
                    activity.couponWord = activity.couponServiceText.getText().toString().trim();
                    activity.useCouponText.setTextColor(activity.context.getResources().getColor(R.color.md_green_700));
                    activity.useCouponContainer.setVisibility(View.GONE);
                    activity.okContainer.setVisibility(View.VISIBLE);
                    activity.couponApplied = true;
                    activity.selectedTurn.setFooter(syroVanResult.footer);
                    activity.selectedTurn.setRubros(syroVanResult.content);
                    activity.applyFooterPrices();
                }
                Boolean showCouponMessage = (Boolean) intent.getSerializableExtra("cupon_mensaje");
                String couponMessage = (String) intent.getSerializableExtra("msg_cupon");
                // The coupon message is posted to the window's decor view, so it is shown after
                // the current UI work, and only when "cupon_mensaje" is true.
                if (showCouponMessage != null && showCouponMessage) {
                    activity.getWindow().getDecorView().post(new androidx.appcompat.widget.j_2(7, couponResultHandler, couponMessage));
                }
                // The coupon layout is tinted green for every result that gets this far, whether
                // or not the coupon applied.
                LinearLayout couponContainer = activity.useCouponLayout;
                ColorStateList tint = com.bumptech.glide.c_2.n(activity.context, R.color.md_green_700);
                ViewTintHelper.setBackgroundTintList(couponContainer, tint);
            } catch (Exception e) {
                // A malformed coupon result leaves the confirmation screen unchanged.
            }
        }
    }
}
