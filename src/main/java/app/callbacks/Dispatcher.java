/*
 * Routes callbacks from many unrelated listener interfaces through one class, where each instance
 * holds a fixed kind and a target object given at construction. Each callback either switches on
 * kind or ignores it, then casts target to the type that branch expects and acts on it. Together
 * the branches handle card and payment results, Realtime Database reads of service status,
 * counters and user nodes, window insets, mask offset mapping, keyboard command mapping, location
 * results and worker creation. Kind numbers are local to each method, so the creator must pair
 * every kind with a target whose type matches each callback the instance can receive. Some targets
 * are themselves Dispatcher instances, as in the kind 13 status listener and the key mapping
 * fallback.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.c4_2;
import coordinator.CoordinatorLayout;

import accessibility.NodeInfo;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderCompat;

import actions.ActionListener;

import analytics.AnalyticsActivity;
import analytics.ServiceStateListener;

import animation.FloatSpec;
import animation.FloatValues;
import animation.SpecProvider;
import animation.SpringSpec;

import apiclient.ApiCallback;

import app.billing.BillingFragment;
import app.billing.adapters.ItemActionListener;
import app.callback.CallbackDispatcher;
import app.callback2.ExecutionServiceCallback;
import app.callback2.ResultListener;
import app.category.DashboardFragment;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.listeners.FormOptionUpdater;
import app.payment.cash.CashPaymentFragment;
import app.payment2.CardInfo;
import app.payment2.DialogCancelCallback;
import app.payment2.KushkiPayment;
import app.payment2.PermissionDialogListener;
import app.payment2.ResponseCallback;
import app.promotion.CouponDoneListener;
import app.promotion.PromotionListFragment;

import appcompat.StatusGuardDelegate;

import binder.BaseProxy;

import collections.CollectionHelpers;

import com.taldazo.app.Activity.Execution.ChatProvider;
import com.taldazo.app.Activity.Execution.PagoProformaActivity;
import com.taldazo.app.Activity.Execution.ProformaAceptCancelFragment;
import com.taldazo.app.Activity.Execution.ServicesExecutionDetailActivity;
import com.taldazo.app.Activity.ExecutionPasMsgActivity;
import com.taldazo.app.Activity.PromotionActivity;
import com.taldazo.app.Activity.SyroVan.HorarioActivity.HorarioActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Model.Banner.UserBannerResponseFb;
import com.taldazo.app.Model.ConfigurationsUI.ContentDashboardFb;
import com.taldazo.app.Model.CoreData.RequestServiceClientFB;
import com.taldazo.app.Model.CoreData.RequestServicePasFB;
import com.taldazo.app.Model.CoreData.UserFB;
import com.taldazo.app.Model.CoreData.UserPasFB;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.Model.SyroVan.Formulario;
import com.taldazo.app.Model.SyroVan.Opciones;
import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import appbar.AppBarLayout;
import sheet.BottomSheetBehavior;
import navigation.NavigationView;
import com.stripe.android.model.StripeIntent$Status;

import coordinator.ChildLayoutParams;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import functions.KeyPredicate;

import graphics.InsetValues;

import holders.DependencyPair;

import imageload.ImageCallback;

import inject.InstanceProvider;

import insets.InsetsImpl;
import insets.InsetsListener;
import insets.InsetsSnapshot;
import insets.ViewCompatHelper;
import insets.ViewInsetsApi;

import keyinput.KeyEventWrapper;
import keyinput.KeyEvents;
import keyinput.KeyValues;

import keys.KeyCodes;
import keys.KeyCommandMapper;
import keys.TextCommand;

import listenerapi.ListenerKey;
import listenerapi.ListenerNotifier;

import listeners.SimpleCallback;

import locationapi.CancelCallback;
import locationapi.CancelCallbackProxy;

import locationclient.CurrentLocationRequest;
import locationclient.LocationCallbackHolder;
import locationclient.LocationClient;

import app.logging.ErrorLogger;

import mask.MaskTransformation;

import navigation.InsetsFrameLayout;
import navigation.MenuPresenter;

import objects.ObjectsHelper;
import objects.TimeSource;

import org.json.JSONObject;

import padding.InsetPadding;

import payment.flow.IntentResult;
import payment.flow.PaymentResultCallback;

import providers.Dependency;

import ranges.IntSpan;
import ranges.IntSpanIterator;

import sheet.EdgeToEdgeCallback;
import sheet.SheetDialog;

import eventstore.EventStore;

import stripemodel.PaymentIntentData;

import tasks.ResultHandler;
import tasks.TaskCompletion;
import tasks.TaskContinuation;
import tasks.TaskResult;

import textinput.OffsetTranslator;

import transport.StoreWorker;
import transport.SyncGuard;
import transport.UploadWorker;
import transport.WorkScheduler;

import app.util.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A callback that reads neither kind nor target's declared type still casts target, so an instance
 * registered for such an interface must be built with that exact target type.
 */
public class Dispatcher implements ServiceStateListener, CouponDoneListener, DialogCancelCallback, ResponseCallback,
        SimpleCallback, ItemActionListener, ValueEventListener, InstanceProvider, PaymentResultCallback,
        KeyCommandMapper, InsetsListener, OffsetTranslator, ImageCallback, SpecProvider, ListenerNotifier,
        ResultHandler, TaskContinuation, payment.flow.PaymentSessionListener {

    /**
     * Fixed at construction and read on every call. The same number means different things in
     * different methods: kind 0 selects the card list in onItemSelected but the status guard in
     * onApplyInsets.
     */
    public final int kind;
    /**
     * Stored as a plain Object and cast again on each call. If its runtime type differs from the
     * one the firing branch expects, that call throws ClassCastException.
     */
    public Object target;

    /**
     * Builds kind 3 with an accessibility node provider as target. That provider receives this
     * instance, so it can reach getPlaceholder, getPlaceholderAlt and onResultReceived.
     */
    public Dispatcher() {
        this.kind = 3;
        // Devices on API level 26 or higher get NodeProviderApi26; older ones get
        // NodeProviderCompat.
        this.target = Build.VERSION.SDK_INT >= 26 ? new NodeProviderApi26(this) : new NodeProviderCompat(this);
    }

    @Override
    public void onItemSelected(int position) {
        // Only kind 0 handles a selection. Every other kind returns without touching target.
        switch (this.kind) {
            case 0:
                {
                    PagoProformaActivity pagoProformaActivity = (PagoProformaActivity) target;
                    // position indexes payList directly, so a position outside the list throws
                    // before anything is logged.
                    CardInfo cardInfo = (CardInfo) pagoProformaActivity.payList.get(position);
                    String reference = cardInfo.reference;
                    // A row whose reference is "add" is the add-card entry rather than a saved
                    // card. A null reference is treated as a saved card.
                    if (reference != null && reference.equals("add")) {
                        pagoProformaActivity.pendingFlag = Boolean.FALSE;
                        AnalyticsActivity.logSceneEvent(pagoProformaActivity.activity, "add_credit_card_btn", "pay_proform_scene", "add_credit_card_btn", new Bundle());
                        // The edit screen is started for a result with request code 999, so the
                        // activity's result handling can tell this return from others. The
                        // "payAdd" extra is set only when the row's number text equals the
                        // placeholder label.
                        Intent intent = new Intent(pagoProformaActivity.activity, HorarioActivity.class);
                        if (cardInfo.number.equals("Agregue una tarjeta")) {
                            intent.putExtra("action", "payAdd");
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        pagoProformaActivity.startActivityForResult(intent, 999);
                    } else {
                        // Choosing a saved card stores it as payCard and sets pendingFlag to TRUE.
                        // The brand is logged through string concatenation, so a null cardType is
                        // logged as "null".
                        pagoProformaActivity.pendingFlag = Boolean.TRUE;
                        pagoProformaActivity.payCard = cardInfo;
                        Bundle bundle = new Bundle();
                        bundle.putString("brand_credit_card", "" + cardInfo.cardType);
                        AnalyticsActivity.logSceneEvent(pagoProformaActivity.activity, "row_credit_card", "pay_proform_scene", "row_credit_card", bundle);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onItemRemoved(int position) {
        // Ignores both kind and position and reloads the whole card list, so the shown list comes
        // from the reload rather than from removing one row.
        BillingFragment billingFragment = (BillingFragment) target;
        int state = BillingFragment.defaultValue;
        billingFragment.loadCards();
    }

    @Override
    public void onDone() {
        // Kind 3 ignores completion. Any other kind reloads the coupons of a PromotionListFragment
        // target.
        switch (this.kind) {
            case 3:
                return;
            default:
                ((PromotionListFragment) target).loadCoupons();
                return;
        }
    }

    @Override
    public void onImageError() {
        // When loading fails, the progress view is hidden and a bundled default image is shown in
        // place of the promotion picture.
        PromotionActivity promotionActivity = (PromotionActivity) target;
        promotionActivity.imageProgress.setVisibility(View.GONE);
        promotionActivity.promotionImage.setVisibility(View.VISIBLE);
        promotionActivity.promotionImage.setImageResource(R.mipmap.defaultcategoria);
    }

    @Override
    public void onResponse2(JSONObject jSONObject) {
        Log.e("ServiceRequest", jSONObject.toString());
        try {
            // "error" must be a JSON boolean, and the payment data must parse and hold a boolean
            // "aprueba". Any missing key, wrong type or parse failure jumps to the catch block,
            // which ends the call without showing a dialog.
            Boolean error = (Boolean) jSONObject.get("error");
            JSONObject data = new JSONObject(((CashPaymentFragment) this.target).payment.getDataJSON());
            Boolean approved = (Boolean) data.get("aprueba");
            if (error) {
                // The button callback is a kind 4 Dispatcher, which onCancelled2 handles by
                // dismissing the alert. Making the alert non-cancelable forces the user to close
                // it through that button.
                Dialog showAlertDialog = DialogUtils.showAlertDialog((String) jSONObject.get("msg"), ((CashPaymentFragment) this.target).activity, new Dispatcher(4, this));
                if (showAlertDialog != null) {
                    showAlertDialog.setCancelable(false);
                }
            } else {
                String clientName = PreferenceUtils.getString(((CashPaymentFragment) this.target).activity, "clientName");
                String clientLastName = PreferenceUtils.getString(((CashPaymentFragment) this.target).activity, "clientLastName");
                // When l4_2.Q0 holds for the first name, it becomes empty and the last name is
                // also left out, giving " ". Otherwise first and last name are joined by one
                // space.
                if (l4_2.Q0(clientName)) {
                    clientName = "";
                }
                String fullName = clientName + " " + (l4_2.Q0(clientName) ? "" : clientLastName);
                String message;
                int icon;
                // Approval only selects the icon. Both outcomes show the name, a newline and the
                // server's "msg", then pass the parsed payment data to showResultDialog.
                if (approved) {
                    message = fullName + "\n" + jSONObject.get("msg");
                    icon = R.drawable.ic_proform;
                } else {
                    message = fullName + "\n" + jSONObject.get("msg");
                    icon = R.drawable.ic_rejected;
                }
                ((CashPaymentFragment) this.target).showResultDialog(icon, message, data);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onCancelled2(DialogInterface dialogInterface) {
        // Kind 4 dismisses. Kinds 8, 10 and 22 cancel, and cancel also fires any cancel listener
        // set on the dialog. Every other kind opens the app settings page.
        switch (this.kind) {
            case 4:
                dialogInterface.dismiss();
                return;
            case 8:
                dialogInterface.cancel();
                return;
            case 10:
                dialogInterface.cancel();
                return;
            case 22:
                dialogInterface.cancel();
                return;
            default:
                {
                    // Opens the app's system settings page so the user can grant permissions
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    PermissionDialogListener permissionDialogListener = (PermissionDialogListener) this.target;
                    // The "package:" URI narrows the settings screen to this app's own details
                    // page. NEW_TASK is added because the start is made through a context held by
                    // the listener.
                    intent.setData(Uri.parse("package:" + permissionDialogListener.context.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    permissionDialogListener.context.startActivity(intent);
                    // The dialog is dismissed after the settings screen starts, so it is not still
                    // showing when the user returns.
                    dialogInterface.dismiss();
                    return;
                }
        }
    }

    @Override
    public Object get() {
        // Every call builds a new worker. Kind 27 builds a StoreWorker from the event store and
        // time source held in a DependencyPair; every other kind builds an UploadWorker.
        switch (this.kind) {
            case 27:
                {
                    DependencyPair pair = (DependencyPair) this.target;
                    return new StoreWorker((EventStore) pair.store, (TimeSource) pair.timeSource);
                }
            default:
                {
                    c4_2 holder = (c4_2) this.target;
                    // The target's fields are cast in order to the UploadWorker constructor's
                    // parameter types. A field holding a different type makes the call throw
                    // ClassCastException.
                    return new UploadWorker((Dependency) holder.a, (Dependency) holder.b, (Dependency) holder.c, (Dependency) holder.d,
                            (WorkScheduler) holder.e, (SyncGuard) holder.f, (TimeSource) holder.g_3);
                }
        }
    }

    @Override
    public void onImageLoaded() {
        if (((PromotionActivity) target).imageProgress != null) {
            ((PromotionActivity) target).imageProgress.setVisibility(View.GONE);
        }
        ((PromotionActivity) target).promotionImage.setVisibility(View.VISIBLE);
    }

    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        // impl is read only by the coordinator and navigation branches, to check or consume the
        // system window insets.
        InsetsImpl impl = insets.impl;
        int childIndex = 0;
        boolean willNotDraw = true;
        InsetsSnapshot fittedInsets = null;
        // Kinds 0 to 4 each expect a specific view or helper as target. Any other kind treats
        // target as an InsetPadding.
        switch (this.kind) {
            case 0:
                {
                    // updateStatusGuard may change the top value. Only a changed top builds a
                    // replacement with the same left, right and bottom, before the framework's
                    // default handling runs.
                    int top = insets.top();
                    int guardedTop = ((StatusGuardDelegate) target).updateStatusGuard(insets, null);
                    return ViewCompatHelper.onApplyInsets(view, top != guardedTop ? insets.replace(insets.left(), guardedTop, insets.right(), insets.bottom()) : insets);
                }
            case 1:
                {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                    // Acts only when the insets differ from those held in N. Repeated identical
                    // dispatches therefore cause no state change and no relayout.
                    if (!ObjectsHelper.equal(coordinatorLayout.N, insets)) {
                        coordinatorLayout.N = insets;
                        boolean hasTopInset;
                        if (insets.top() > 0) {
                            hasTopInset = true;
                        } else {
                            hasTopInset = false;
                        }
                        // With a top inset or a background the layout must draw, so willNotDraw is
                        // cleared. With neither, it is set to true.
                        coordinatorLayout.O = hasTopInset;
                        coordinatorLayout.setWillNotDraw(hasTopInset || coordinatorLayout.getBackground() != null ? false : willNotDraw);
                        // The child scan runs only while the insets are not yet consumed. It stops
                        // early once a fitting child with a behavior sees them consumed.
                        if (!impl.isConsumed()) {
                            int childCount = coordinatorLayout.getChildCount();
                            for (; childIndex < childCount; childIndex++) {
                                View child = coordinatorLayout.getChildAt(childIndex);
                                WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
                                if (ViewInsetsApi.fitsSystemWindows(child) && ((ChildLayoutParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                                    break;
                                }
                            }
                        }
                        // A layout is requested whenever the stored insets changed, so children
                        // are measured again against the new values.
                        coordinatorLayout.requestLayout();
                    }
                    return insets;
                }
            case 2:
                {
                    AppBarLayout appBarLayout = (AppBarLayout) target;
                    WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
                    // fittedInsets stays null when the bar does not fit system windows, so G then
                    // holds null and later comparisons treat the bar as having no insets.
                    if (ViewInsetsApi.fitsSystemWindows(appBarLayout)) {
                        fittedInsets = insets;
                    }
                    if (!ObjectsHelper.equal(appBarLayout.G, fittedInsets)) {
                        appBarLayout.G = fittedInsets;
                        // The bar draws only when U is set and getTopInset is positive. Otherwise
                        // willNotDraw is set to skip drawing.
                        appBarLayout.setWillNotDraw(!(appBarLayout.U != null && appBarLayout.getTopInset() > 0));
                        appBarLayout.requestLayout();
                    }
                    return insets;
                }
            case 3:
                {
                    SheetDialog sheetDialog = (SheetDialog) target;
                    // The old edge callback is removed before a new one is made. Without this,
                    // every insets dispatch would leave one more stale callback in w0.
                    EdgeToEdgeCallback previousCallback = sheetDialog.edgeCallback;
                    if (previousCallback != null) {
                        sheetDialog.sheetBehavior.w0.remove(previousCallback);
                    }
                    (sheetDialog.edgeCallback = new EdgeToEdgeCallback(sheetDialog.container, insets)).setWindow(sheetDialog.getWindow());
                    BottomSheetBehavior bottomSheet = sheetDialog.sheetBehavior;
                    EdgeToEdgeCallback edgeCallback = sheetDialog.edgeCallback;
                    ArrayList callbacks = bottomSheet.w0;
                    // The contains check keeps w0 free of duplicates if the same callback is ever
                    // added twice.
                    if (!callbacks.contains(edgeCallback)) {
                        callbacks.add(edgeCallback);
                    }
                    return insets;
                }
            case 4:
                {
                    InsetsFrameLayout frameLayout = (InsetsFrameLayout) target;
                    // The rectangle is allocated on first use and then reused, so later dispatches
                    // only overwrite its four values.
                    if (frameLayout.insetsRect == null) {
                        frameLayout.insetsRect = new Rect();
                    }
                    frameLayout.insetsRect.set(insets.left(), insets.top(), insets.right(), insets.bottom());
                    MenuPresenter presenter = ((NavigationView) frameLayout).I;
                    int top = insets.top();
                    // The presenter's top padding is recomputed only when the top inset changes.
                    // Equal values skip the extra padding pass.
                    if (presenter.topInset != top) {
                        presenter.topInset = top;
                        presenter.updateTopPadding();
                    }
                    View menuView = presenter.menuView;
                    // The menu keeps its current top padding, takes the bottom inset as bottom
                    // padding, and gets zero left and right padding.
                    menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.bottom());
                    // The header receives the full insets on its own, because they are consumed
                    // below before normal child dispatch.
                    ViewCompatHelper.dispatchInsets(presenter.headerLayout, insets);
                    // Drawing is skipped when there are no system window insets or no inset
                    // foreground to paint.
                    frameLayout.setWillNotDraw(impl.systemWindowInsets().equals(InsetValues.NONE) || frameLayout.insetForeground == null);
                    frameLayout.invalidate();
                    // Returns consumed insets, so the system window insets go no further down from
                    // this layout.
                    return impl.consumeSystemWindowInsets();
                }
            default:
                {
                    // The top inset is not stored. Bottom, left and right are all written before
                    // apply, so apply always sees one full, consistent set.
                    InsetPadding insetPadding = (InsetPadding) target;
                    insetPadding.bottom = insets.bottom();
                    insetPadding.left = insets.left();
                    insetPadding.right = insets.right();
                    insetPadding.apply();
                    return insets;
                }
        }
    }

    @Override
    public int toOriginal(int offset) {
        // Kind 0 shifts offsets past 3 back by the length of the target string. With a 2-character
        // target, 5 becomes 3 and 3 stays 3.
        switch (this.kind) {
            case 0:
                return offset > 3 ? offset - ((String) this.target).length() : offset;
            default:
                {
                    // Offset 0 always maps to 0, even when the mask starts with literal
                    // characters.
                    int original = 0;
                    if (offset != 0) {
                        String pattern = ((MaskTransformation) this.target).config.pattern;
                        // The prefix is capped at the pattern length, so offsets past the mask end
                        // still count every literal in the mask.
                        String prefix = pattern.substring(0, Math.min(offset, pattern.length()));
                        // Collects the literal (non-placeholder) characters before the offset
                        StringBuilder literals = new StringBuilder();
                        int length = prefix.length();
                        for (int index = 0; index < length; index++) {
                            char charAt = prefix.charAt(index);
                            if (charAt != '#') {
                                literals.append(charAt);
                            }
                        }
                        String literalText = literals.toString();
                        int literalCount = literalText.length();
                        // For mask "(###) ###", 9 characters with 3 literals, offset 3 gives
                        // prefix "(##" with one literal, so 2. Offset 12 counts all 3 literals
                        // plus one more because it is past the mask end, so 8.
                        original = offset - (offset > pattern.length() ? literalCount + 1 : literalCount);
                    }
                    return original;
                }
        }
    }

    @Override
    public int toTransformed(int offset) {
        // Kind 0 shifts offsets past 2 forward by the length of the target string. With a
        // 2-character target, 3 becomes 5 and 2 stays 2.
        switch (this.kind) {
            case 0:
                return offset > 2 ? offset + ((String) this.target).length() : offset;
            default:
                {
                    String pattern = ((MaskTransformation) this.target).config.pattern;
                    int transformed = 0;
                    // Offset 0 maps to 0. For any other offset the loop always runs to the end of
                    // the mask, so placeholderCount ends as the total number of '#'.
                    if (offset != 0) {
                        int position = 0;
                        int placeholderCount = 0;
                        int matchPosition = -1;
                        // Finds the position right after the offset-th '#' placeholder of the mask
                        for (; transformed < pattern.length(); transformed++) {
                            char charAt = pattern.charAt(transformed);
                            position++;
                            // The counter moves only on '#', so only one placeholder can match.
                            // For "(###) ###" and offset 2, the second '#' is at position 3, so
                            // the result is 3.
                            if (charAt == '#' && ++placeholderCount == offset) {
                                matchPosition = position;
                            }
                        }
                        // With too few placeholders, the extra raw characters go after the mask
                        // plus one. For "(###) ###" with 6 '#', offset 8 gives 8 - 6 + 10 = 12,
                        // which toOriginal maps back to 8.
                        if (matchPosition == -1) {
                            transformed = offset - placeholderCount + (pattern.length() + 1);
                        } else {
                            transformed = matchPosition;
                        }
                    }
                    return transformed;
                }
        }
    }

    /**
     * Handles an answer to a dropdown question. The keyboard is hidden first, and focus is cleared
     * and the keyboard hidden again at the end.
     */
    public void handleDropdownOption(Formulario formulario, ArrayList<Opciones> arrayList) {
        Log.e("Error-form", "DROPDOWN " + formulario.getPregunta() + " -opcion " + arrayList.toString() + " priceDol "
                + (arrayList.isEmpty() ? null : ((Opciones) arrayList.get(0)).getInc_dolares()));
        SyroVanActivity syroVanActivity = (SyroVanActivity) target;
        syroVanActivity.hideKeyboard();
        // An empty selection posts a blank option with false, clearing the answer. Otherwise the
        // first option is posted with true, and only that first option is used.
        if (arrayList.isEmpty()) {
            SyroVanActivity.postOpcionSelected(syroVanActivity, formulario, new Opciones(), false);
        } else {
            SyroVanActivity.postOpcionSelected(syroVanActivity, formulario, (Opciones) arrayList.get(0), true);
            Opciones opciones = (Opciones) arrayList.get(0);
            try {
                // The option updater is posted to the shared servicesHandler, so it runs later on
                // that handler's thread. A failure to post is ignored.
                SyroVanActivity.servicesHandler.post(new FormOptionUpdater(syroVanActivity, formulario, opciones, 0));
            } catch (Exception unused) {
            }
        }
        // The form update is posted in both cases, after the option, so the screen refreshes
        // whether an option was chosen or cleared.
        SyroVanActivity.postFormularioUpdate(syroVanActivity, formulario);
        syroVanActivity.clearFocusAndHideKeyboard();
    }

    /**
     * Handles an answer to a text question with the same empty and non-empty rule as dropdowns,
     * but without keyboard handling or the option updater.
     */
    public void handleTextOption(Formulario formulario, ArrayList<Opciones> arrayList) {
        Log.e("Error-form", "TEXTO " + formulario.getPregunta() + " -opcion " + arrayList.toString());
        if (arrayList.isEmpty()) {
            SyroVanActivity.postOpcionSelected((SyroVanActivity) target, formulario, new Opciones(), false);
        } else {
            SyroVanActivity.postOpcionSelected((SyroVanActivity) target, formulario, (Opciones) arrayList.get(0), true);
        }
        SyroVanActivity.postFormularioUpdate((SyroVanActivity) target, formulario);
    }

    public void openChat(int position) {
        ExecutionPasMsgActivity executionPasMsgActivity = (ExecutionPasMsgActivity) this.target;
        // position indexes the activity's executions list directly, so an out-of-range position
        // throws before logging or navigation.
        ServiceExecution serviceExecution = (ServiceExecution) executionPasMsgActivity.executions.get(position);
        ExecutionPasMsgActivity activity = executionPasMsgActivity.activity;
        AnalyticsActivity.logSceneEvent(activity, "chat_list_pas_btn", "list_chat_scene", "chat_list_pas_btn",
                ExecutionPasMsgActivity.buildBundle(serviceExecution));
        Intent intent = new Intent(executionPasMsgActivity.activity, ChatProvider.class);
        int mode = ChatProvider.DEFAULT_FLAG;
        // The whole execution object goes to the chat screen as the "serviceRequest" extra.
        // CLEAR_TOP reuses an existing chat screen in the task instead of stacking another.
        intent.putExtra("serviceRequest", serviceExecution);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        executionPasMsgActivity.startActivity(intent);
    }

    public void openServiceDetail(int position) {
        ExecutionPasMsgActivity executionPasMsgActivity = (ExecutionPasMsgActivity) this.target;
        ServiceExecution serviceExecution = (ServiceExecution) executionPasMsgActivity.executions.get(position);
        ExecutionPasMsgActivity activity = executionPasMsgActivity.activity;
        AnalyticsActivity.logSceneEvent(activity, "detail_service_list_chat_btn", "list_chat_scene", "detail_service_list_chat_btn",
                ExecutionPasMsgActivity.buildBundle(serviceExecution));
        Intent intent = new Intent(executionPasMsgActivity.activity, ServicesExecutionDetailActivity.class);
        Object statusRef = ServicesExecutionDetailActivity.databaseRef;
        // Only the request token and the detail id are passed. The id is turned into text by
        // concatenation, so the detail screen reads it as a string.
        intent.putExtra("tokenfbsolicitud", serviceExecution.getTokenfbsolicitud());
        intent.putExtra("ssdetid", "" + serviceExecution.getSsdetId());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        executionPasMsgActivity.startActivity(intent);
    }

    @Override
    public void onCanceled() {
        // Ignores kind. The target must be the binder proxy, and the cancel is forwarded to the
        // remote side as a raw transaction.
        CancelCallback cancelCallback = (CancelCallback) this.target;
        try {
            BaseProxy proxy = (CancelCallbackProxy) cancelCallback;
            Parcel parcel = proxy.obtainData();
            try {
                // Transaction code 2 is sent with no reply parcel and flag 1, which is
                // IBinder.FLAG_ONEWAY, so the caller does not wait for the remote side.
                proxy.remote.transact(2, parcel, null, 1);
            } finally {
                // The parcel is recycled in finally, so it goes back to the pool even when
                // transact throws.
                parcel.recycle();
            }
            return;
        } catch (RemoteException unused) {
            return;
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Cancel kinds match the onDataChange kinds below. Most log the error, and some also apply
        // the same fallback as a missing snapshot.
        switch (this.kind) {
            case 11:
                {
                    Log.e("Error-qDef", "loadPost:onCancelled" + databaseError.message);
                    return;
                }
            case 13:
                {
                    Log.w("sdadasdasdadasads", "loadPost:onCancelled", databaseError.toException());
                    ((Dispatcher) (ServiceStateListener) this.target).restoreServiceState();
                    return;
                }
            // Kinds 14 and 15 do nothing when their read is cancelled.
            case 14:
            case 15:
                break;
            case 16:
                {
                    Log.w("sdadasdasdadasads", "loadPost:onCancelled", databaseError.toException());
                    ((ChatProviderCallback) this.target).onProvidersLoaded(false);
                    break;
                }
            case 17:
                {
                    Log.e("Error-sass", databaseError.message);
                    // A cancelled kind 17 read creates the user node, as when the node does not
                    // exist.
                    ActivityUtils.createUserNode((UserFB) this.target);
                    return;
                }
            case 18:
                {
                    Log.w("sdadasdasdadasads", "loadPost:onCancelled", databaseError.toException());
                    ((ResultListener) this.target).setCounterText("0");
                    return;
                }
            case 19:
                {
                    Log.w("sdadasdasdadasads", "loadPost:onCancelled", databaseError.toException());
                    ((ExecutionServiceCallback) this.target).applyServiceStatus(null);
                    return;
                }
            default:
                {
                    Log.w("sdadasdasdadasads", "loadPost:onCancelled", databaseError.toException());
                    return;
                }
        }
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        switch (this.kind) {
            case 11:
                try {
                    // A missing snapshot changes nothing. Any exception in this branch is
                    // swallowed, leaving the banner area as it was.
                    if (dataSnapshot.exists()) {
                        ContentDashboardFb contentDashboardFb = (ContentDashboardFb) dataSnapshot.getValue(ContentDashboardFb.class);
                        ArrayList arrayList = new ArrayList<>();
                        UserBannerResponseFb userBannerResponseFb = new UserBannerResponseFb();
                        // A banner is built only when show_bar is present, so without it
                        // showBanners is never called.
                        if (contentDashboardFb != null && contentDashboardFb.getShow_bar() != null) {
                            // When show_bar is true, the bar is made visible only if a message
                            // value exists; show_text is true only for non-blank text. When
                            // show_bar is false, the bar is set to GONE (8) but a default banner
                            // is still sent.
                            if (contentDashboardFb.getShow_bar().getValueBoolean()) {
                                if (contentDashboardFb.getMsg_bar_info() != null && contentDashboardFb.getMsg_bar_info().getValue() != null) {
                                    userBannerResponseFb.setText(contentDashboardFb.getMsg_bar_info().getValue());
                                    userBannerResponseFb.setShow_text(contentDashboardFb.getMsg_bar_info().getValue() != null
                                            && contentDashboardFb.getMsg_bar_info().getValue().trim().length() > 0);
                                    ((DashboardFragment) this.target).infoBarLayout.setVisibility(contentDashboardFb.getShow_bar().getValueBoolean() ? 0 : 8);
                                }
                                // An image value becomes the banner's icon, always placed on the
                                // right.
                                if (contentDashboardFb.getImg_bar_info() != null) {
                                    userBannerResponseFb.setIcon_rigth(contentDashboardFb.getImg_bar_info().getValue());
                                    userBannerResponseFb.setIcon_position("RIGHT");
                                }
                            } else {
                                ((DashboardFragment) this.target).infoBarLayout.setVisibility(contentDashboardFb.getShow_bar().getValueBoolean() ? 0 : 8);
                            }
                            // The banner gets fixed display settings, and showBanners receives a
                            // list holding only this one banner.
                            userBannerResponseFb.setValidateDefault("default");
                            userBannerResponseFb.setShow_button(false);
                            userBannerResponseFb.setVisible(true);
                            userBannerResponseFb.setNheight(1);
                            arrayList.add(userBannerResponseFb);
                            ((DashboardFragment) this.target).showBanners(arrayList);
                        }
                    }
                } catch (Exception unused) {
                }
                return;
            case 13:
                // A missing status node falls back to restoreServiceState, which rebuilds the step
                // from the locally held request.
                if (dataSnapshot.exists()) {
                    Map statusMap = (HashMap) dataSnapshot.getValue();
                    boolean finished;
                    try {
                        // A missing or unreadable "finalizado" is logged and treated as not
                        // finished.
                        finished = Boolean.parseBoolean(statusMap.get("finalizado").toString());
                    } catch (Exception e) {
                        ErrorLogger.log(e, new StringBuilder(". "), "Error-gf");
                        finished = false;
                    }
                    ServiceStateListener stateListener = (ServiceStateListener) this.target;
                    // Each flag is read through toString and parseBoolean, which is true only for
                    // "true" in any letter case. Any other text counts as false.
                    boolean onRoute = Boolean.parseBoolean(statusMap.get("ruta").toString());
                    boolean arrived = Boolean.parseBoolean(statusMap.get("arribo").toString());
                    boolean executing = Boolean.parseBoolean(statusMap.get("ejecucion").toString());
                    boolean received = Boolean.parseBoolean(statusMap.get("recepcion").toString());
                    Dispatcher dispatcher = (Dispatcher) stateListener;
                    Log.e("Error-ok", "si esquema");
                    // Later stages override earlier ones: route gives 0, arrival 1, execution 2,
                    // reception 3. Route and arrival set with the rest false gives step 1, and no
                    // flag set gives -1.
                    int step = onRoute ? 0 : -1;
                    Object detailActivity = dispatcher.target;
                    try {
                        if (arrived) {
                            ((ServicesExecutionDetailActivity) detailActivity).serviceRequest.setArrivopas(arrived);
                            step = 1;
                        }
                        if (executing) {
                            ((ServicesExecutionDetailActivity) detailActivity).serviceRequest.setEjecucionpas(executing);
                            step = 2;
                        }
                        if (received) {
                            // finishing is set before the message is sent, so later snapshots with
                            // reception set do not send it again. A finished service never sends
                            // it from here.
                            if (!finished && !((ServicesExecutionDetailActivity) detailActivity).finishing) {
                                ((ServicesExecutionDetailActivity) detailActivity).finishing = true;
                                try {
                                    // Pauses one second before sending the finish message and
                                    // marking reception. An exception there is logged, and the
                                    // step still becomes 3.
                                    Thread.sleep(1000L);
                                    ((ServicesExecutionDetailActivity) detailActivity).sendFinishMessage();
                                    ((ServicesExecutionDetailActivity) detailActivity).serviceRequest.setRecepcionpas(true);
                                } catch (Exception e) {
                                    Log.e("Error-qq", ". " + e.getMessage());
                                }
                            }
                            step = 3;
                        }
                        // Step -1 means no stage flag was set. A non-cancelable alert is shown
                        // instead of moving the progress view.
                        if (step == -1) {
                            Dialog showAlertDialog = DialogUtils.showAlertDialog("Lo sentimos, existe un error al cargar los estados de la solitud en proceso.",
                                    ((ServicesExecutionDetailActivity) detailActivity).self, new CallbackDispatcher(7, dispatcher));
                            if (showAlertDialog != null) {
                                showAlertDialog.setCancelable(false);
                            }
                        } else {
                            ((ServicesExecutionDetailActivity) detailActivity).progressStepView.setStep(step, true);
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(e, new StringBuilder(". "), "Error-fbS");
                    }
                } else {
                    ((Dispatcher) (ServiceStateListener) this.target).restoreServiceState();
                }
                return;
            case 14:
                if (dataSnapshot.exists()) {
                    try {
                        // The value must hold a boolean "inactivo". A missing key fails when
                        // unboxed, and the catch swallows it.
                        if ((Boolean) ((HashMap) dataSnapshot.getValue()).get("inactivo")) {
                            Log.e("Error-delete", " if ");
                            ((ResultListener) this.target).onInactive();
                        } else {
                            Log.e("Error-delete", " else ");
                        }
                    } catch (Exception unused) {
                    }
                }
                return;
            case 15:
                try {
                    if (dataSnapshot.exists()) {
                        Log.e("onDataChange provider", dataSnapshot.toString());
                        UserPasFB userPasFB = (UserPasFB) dataSnapshot.getValue(UserPasFB.class);
                        Log.e("onDataChange",
                                "userFB: " + (userPasFB != null && userPasFB.getTokenDevice() != null ? userPasFB.getTokenDevice() : ""));
                        ChatProviderCallback chatProviderCallback = (ChatProviderCallback) this.target;
                        int mode = ChatProvider.DEFAULT_FLAG;
                        ChatProvider chatProvider = chatProviderCallback.provider;
                        // The chat title becomes the provider's device token. A null value read
                        // from the snapshot throws here, and that is caught and logged.
                        chatProvider.chatTitle = userPasFB.getTokenDevice();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorLogger.log(e, new StringBuilder(". "), "ERROR");
                }
                return;
            case 16:
                try {
                    if (dataSnapshot.exists()) {
                        Map map = (HashMap) dataSnapshot.getValue();
                        // The "typedPas" flag goes to the callback. A missing snapshot or any
                        // failure reports false.
                        Log.e("Error-sdss", map != null ? " " + map.toString() : "");
                        ((ChatProviderCallback) this.target).onProvidersLoaded((Boolean) map.get("typedPas"));
                    } else {
                        ((ChatProviderCallback) this.target).onProvidersLoaded(false);
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e, new StringBuilder(". "), "Error-notifi");
                    ((ChatProviderCallback) this.target).onProvidersLoaded(false);
                }
                return;
            case 17:
                if (dataSnapshot.exists()) {
                    Log.e("Error-ww", dataSnapshot.getValue().toString());
                    // An existing user node has each field written on its own under
                    // /USERS/<userID>, along with a fixed build string.
                    DatabaseReference usersRef = ActivityUtils.getDatabase().getReference("/USERS/");
                    UserFB userFB = (UserFB) this.target;
                    DatabaseReference userRef = usersRef.child("" + userFB.userID);
                    userRef.child("Type").setValue(userFB.Type);
                    userRef.child("date").setValue(userFB.date);
                    userRef.child("nameDevice").setValue(userFB.nameDevice);
                    userRef.child("tokenDevice").setValue(userFB.tokenDevice);
                    userRef.child("build").setValue("68");
                } else {
                    Log.e("Error-ww3", " creo nodo");
                    // With no existing node, the whole user node is created instead.
                    ActivityUtils.createUserNode((UserFB) this.target);
                }
                return;
            case 18:
                try {
                    if (dataSnapshot.exists()) {
                        Map map = (HashMap) dataSnapshot.getValue();
                        // The counter shows "notifications" when present. A missing snapshot, map
                        // or key, or any failure, shows "0".
                        if (map != null && map.get("notifications") != null) {
                            ((ResultListener) this.target).setCounterText(map.get("notifications").toString());
                            return;
                        }
                    }
                    ((ResultListener) this.target).setCounterText("0");
                } catch (Exception e) {
                    ErrorLogger.log(e, new StringBuilder(". "), "Error-notifi");
                    ((ResultListener) this.target).setCounterText("0");
                }
                return;
            case 19:
                try {
                    if (dataSnapshot.exists()) {
                        HashMap executionMap = (HashMap) dataSnapshot.getValue();
                        if (executionMap != null) {
                            Log.e("Success-ssExecution", ". " + executionMap);
                            Log.e("Success-ssExecution", "size: " + executionMap.size());
                            // Every entry's value must be a map with a non-null boolean "isRead".
                            // Otherwise the cast or unboxing throws, and the catch passes null.
                            // The value read is discarded.
                            for (Map.Entry entry : (Set<Map.Entry>) executionMap.entrySet()) {
                                ((Boolean) ((Map) entry.getValue()).get("isRead")).booleanValue();
                            }
                            ((ExecutionServiceCallback) this.target).applyServiceStatus(executionMap);
                            return;
                        }
                    }
                    ((ExecutionServiceCallback) this.target).applyServiceStatus(null);
                } catch (Exception e) {
                    ErrorLogger.log(e, new StringBuilder(". "), "Error-SSExecution");
                    ((ExecutionServiceCallback) this.target).applyServiceStatus(null);
                }
                return;
            default:
                {
                    // The default kind reads the client and provider positions from the CLIENT and
                    // PAS children of one snapshot.
                    RequestServiceClientFB requestServiceClientFB = (RequestServiceClientFB) dataSnapshot.child("CLIENT").getValue(RequestServiceClientFB.class);
                    RequestServicePasFB requestServicePasFB = (RequestServicePasFB) dataSnapshot.child("PAS").getValue(RequestServicePasFB.class);
                    ServicesDetailCallback servicesDetailCallback = (ServicesDetailCallback) this.target;
                    Object statusRef = ServicesExecutionDetailActivity.databaseRef;
                    ServicesExecutionDetailActivity activity = servicesDetailCallback.activity;
                    try {
                        // The client's coordinates are stored on the activity before the check. A
                        // null client child throws here and goes to the fallback below.
                        String latitude = activity.latitude = requestServiceClientFB.latitude;
                        activity.longitude = requestServiceClientFB.longitude;
                        // Both markers are added only when both client coordinates are non-empty.
                        // The PAS marker uses the provider's own coordinates, which must also
                        // parse as doubles.
                        if (latitude.length() > 0 && activity.longitude.length() > 0) {
                            activity.addMarker(new LatLng(Double.parseDouble(requestServicePasFB.latitude), Double.parseDouble(requestServicePasFB.longitude)),
                                    16.5F, activity.map, "PAS");
                            activity.addMarker(new LatLng(Double.parseDouble(requestServiceClientFB.latitude), Double.parseDouble(requestServiceClientFB.longitude)),
                                    16.5F, activity.map, "CLIENT");
                        }
                    } catch (Exception e) {
                        Dialog dialog;
                        // Before reception, any failure shows an alert bound to detail callback
                        // kind 2.
                        if (!activity.serviceRequest.isRecepcionpas()) {
                            dialog = DialogUtils.showAlertDialog("Lo sentimos, existe un problema en el servicio en proceso, intente nuevamente.",
                                    activity.self, new ServicesDetailCallback(activity, 2));
                            if (dialog == null) {
                                return;
                            }
                        } else {
                            try {
                                // After reception, the request's stored location is used for a
                                // single PAS marker, and the method returns without any alert.
                                activity.latitude = activity.serviceRequest.getLocation().getLatitude();
                                activity.longitude = activity.serviceRequest.getLocation().getLongitude();
                                if (activity.latitude.length() > 0 && activity.longitude.length() > 0) {
                                    activity.addMarker(new LatLng(Double.parseDouble(activity.latitude),
                                            Double.parseDouble(activity.longitude)), 16.5F, activity.map, "PAS");
                                }
                                return;
                            } catch (Exception e1) {
                                // If the stored location also fails, an alert bound to detail
                                // callback kind 3 is shown.
                                dialog = DialogUtils.showAlertDialog("Lo sentimos, existe un problema en el servicio en proceso, intente nuevamente.",
                                        activity.self, new ServicesDetailCallback(activity, 3));
                                if (dialog == null) {
                                    return;
                                }
                            }
                        }
                        // Either alert is made non-cancelable. A null dialog has already returned
                        // above.
                        dialog.setCancelable(false);
                    }
                    return;
                }
        }
    }

    /**
     * Returns null for every page, so the node provider gets no node from here.
     */
    public NodeInfo getPlaceholder(int page) {
        return null;
    }

    /**
     * Returns null for every page, like getPlaceholder.
     */
    public NodeInfo getPlaceholderAlt(int page) {
        return null;
    }

    /**
     * The kinds match the constructors: kind 0 holds a list of specs, kind 1 a single spring spec,
     * kind 2 a spec given directly.
     */
    public FloatSpec getPageAt(int index) {
        switch (this.kind) {
            case 0:
                // index selects one spring spec per threshold. An index outside the list throws.
                return (SpringSpec) ((List) this.target).get(index);
            case 1:
                return (SpringSpec) this.target;
            default:
                return (FloatSpec) this.target;
        }
    }

    public Object getTarget() {
        return target;
    }

    public TextCommand resolveKeyAction(KeyEvent keyEvent) {
        // Starts as DELETE_PREV_CHAR. Kind 0 returns it for plain backspace, and other kinds keep
        // it for Ctrl+H.
        TextCommand command = TextCommand.DELETE_PREV_CHAR;
        switch (this.kind) {
            case 0:
                {
                    // The KeyPredicate target decides whether the shortcut modifier is held, and
                    // it is evaluated again before the shortcut-only checks.
                    KeyPredicate shortcutModifier = (KeyPredicate) this.target;
                    boolean shortcutPressed = (Boolean) shortcutModifier.invoke(new KeyEventWrapper(keyEvent));
                    TextCommand redo = TextCommand.REDO;
                    // With the shortcut modifier and Shift, only Z gives a command (REDO, at the
                    // end). Every other combination goes to the checks below.
                    if (!shortcutPressed || !keyEvent.isShiftPressed()) {
                        boolean shortcutOnly = (Boolean) shortcutModifier.invoke(new KeyEventWrapper(keyEvent));
                        TextCommand cut = TextCommand.CUT;
                        TextCommand copy = TextCommand.COPY;
                        TextCommand paste = TextCommand.PASTE;
                        if (shortcutOnly) {
                            long key = KeyEvents.keyOf(keyEvent);
                            // Shortcut with C or Insert copies. V skips the rest of this chain and
                            // returns paste at the bottom.
                            if (KeyValues.same(key, KeyCodes.keyC) ? true : KeyValues.same(key, KeyCodes.insert)) {
                                return copy;
                            }
                            if (!KeyValues.same(key, KeyCodes.keyV)) {
                                if (KeyValues.same(key, KeyCodes.keyX)) {
                                    return cut;
                                }
                                if (KeyValues.same(key, KeyCodes.keyA)) {
                                    return TextCommand.SELECT_ALL;
                                }
                                if (KeyValues.same(key, KeyCodes.keyY)) {
                                    return redo;
                                }
                                if (KeyValues.same(key, KeyCodes.keyZ)) {
                                    return TextCommand.UNDO;
                                }
                                return null;
                            }
                        } else {
                            // Ctrl without the shortcut modifier returns null, so such keys are
                            // never read as plain navigation.
                            if (keyEvent.isCtrlPressed()) {
                                return null;
                            }
                            // Shift with arrows, page or line keys selects. Shift+Insert falls
                            // through to paste, and any other Shift key gives null.
                            if (keyEvent.isShiftPressed()) {
                                long key = KeyEvents.keyOf(keyEvent);
                                if (KeyValues.same(key, KeyCodes.left)) {
                                    return TextCommand.SELECT_LEFT_CHAR;
                                }
                                if (KeyValues.same(key, KeyCodes.right)) {
                                    return TextCommand.SELECT_RIGHT_CHAR;
                                }
                                if (KeyValues.same(key, KeyCodes.up)) {
                                    return TextCommand.SELECT_UP;
                                }
                                if (KeyValues.same(key, KeyCodes.down)) {
                                    return TextCommand.SELECT_DOWN;
                                }
                                if (KeyValues.same(key, KeyCodes.pageUp)) {
                                    return TextCommand.SELECT_PAGE_UP;
                                }
                                if (KeyValues.same(key, KeyCodes.pageDown)) {
                                    return TextCommand.SELECT_PAGE_DOWN;
                                }
                                if (KeyValues.same(key, KeyCodes.home)) {
                                    return TextCommand.SELECT_LINE_START;
                                }
                                if (KeyValues.same(key, KeyCodes.end)) {
                                    return TextCommand.SELECT_LINE_END;
                                }
                                if (!KeyValues.same(key, KeyCodes.insert)) {
                                    return null;
                                }
                            } else {
                                // Plain keys map to movement, editing, tab and the dedicated cut,
                                // copy and paste keys. The paste key falls through to the shared
                                // paste return.
                                long key = KeyEvents.keyOf(keyEvent);
                                if (KeyValues.same(key, KeyCodes.left)) {
                                    return TextCommand.LEFT_CHAR;
                                }
                                if (KeyValues.same(key, KeyCodes.right)) {
                                    return TextCommand.RIGHT_CHAR;
                                }
                                if (KeyValues.same(key, KeyCodes.up)) {
                                    return TextCommand.UP;
                                }
                                if (KeyValues.same(key, KeyCodes.down)) {
                                    return TextCommand.DOWN;
                                }
                                if (KeyValues.same(key, KeyCodes.pageUp)) {
                                    return TextCommand.PAGE_UP;
                                }
                                if (KeyValues.same(key, KeyCodes.pageDown)) {
                                    return TextCommand.PAGE_DOWN;
                                }
                                if (KeyValues.same(key, KeyCodes.home)) {
                                    return TextCommand.LINE_START;
                                }
                                if (KeyValues.same(key, KeyCodes.end)) {
                                    return TextCommand.LINE_END;
                                }
                                if (KeyValues.same(key, KeyCodes.enter)) {
                                    return TextCommand.NEW_LINE;
                                }
                                if (KeyValues.same(key, KeyCodes.backspace)) {
                                    return command;
                                }
                                if (KeyValues.same(key, KeyCodes.delete)) {
                                    return TextCommand.DELETE_NEXT_CHAR;
                                }
                                if (!KeyValues.same(key, KeyCodes.paste)) {
                                    if (KeyValues.same(key, KeyCodes.cut)) {
                                        return cut;
                                    }
                                    if (KeyValues.same(key, KeyCodes.copy)) {
                                        return copy;
                                    }
                                    if (KeyValues.same(key, KeyCodes.tab)) {
                                        return TextCommand.TAB;
                                    }
                                    return null;
                                }
                            }
                        }
                        return paste;
                    }
                    // Reached only with the shortcut modifier and Shift held.
                    if (!KeyValues.same(KeyEvents.keyOf(keyEvent), KeyCodes.keyZ)) {
                        return null;
                    }
                    return redo;
                }
            default:
                // Ctrl+Shift is tested before Ctrl alone, so word and paragraph selection is not
                // taken by the plain word moves.
                if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                    long key = KeyEvents.keyOf(keyEvent);
                    if (KeyValues.same(key, KeyCodes.left)) {
                        command = TextCommand.SELECT_LEFT_WORD;
                    } else if (KeyValues.same(key, KeyCodes.right)) {
                        command = TextCommand.SELECT_RIGHT_WORD;
                    } else if (KeyValues.same(key, KeyCodes.up)) {
                        command = TextCommand.SELECT_PREV_PARAGRAPH;
                    } else if (KeyValues.same(key, KeyCodes.down)) {
                        command = TextCommand.SELECT_NEXT_PARAGRAPH;
                    } else {
                        command = null;
                    }
                } else if (keyEvent.isCtrlPressed()) {
                    long key = KeyEvents.keyOf(keyEvent);
                    if (KeyValues.same(key, KeyCodes.left)) {
                        command = TextCommand.LEFT_WORD;
                    } else if (KeyValues.same(key, KeyCodes.right)) {
                        command = TextCommand.RIGHT_WORD;
                    } else if (KeyValues.same(key, KeyCodes.up)) {
                        command = TextCommand.PREV_PARAGRAPH;
                    } else if (KeyValues.same(key, KeyCodes.down)) {
                        command = TextCommand.NEXT_PARAGRAPH;
                    } else if (!KeyValues.same(key, KeyCodes.keyH)) {
                        if (KeyValues.same(key, KeyCodes.delete)) {
                            command = TextCommand.DELETE_NEXT_WORD;
                        } else if (KeyValues.same(key, KeyCodes.backspace)) {
                            command = TextCommand.DELETE_PREV_WORD;
                        } else if (KeyValues.same(key, KeyCodes.backslash)) {
                            command = TextCommand.DESELECT;
                        } else {
                            command = null;
                        }
                    }
                } else if (keyEvent.isShiftPressed()) {
                    long key = KeyEvents.keyOf(keyEvent);
                    if (KeyValues.same(key, KeyCodes.home)) {
                        command = TextCommand.SELECT_HOME;
                    } else if (KeyValues.same(key, KeyCodes.end)) {
                        command = TextCommand.SELECT_END;
                    } else {
                        command = null;
                    }
                } else if (keyEvent.isAltPressed()) {
                    // Alt with backspace or delete removes text to the start or end of the line.
                    long key = KeyEvents.keyOf(keyEvent);
                    if (KeyValues.same(key, KeyCodes.backspace)) {
                        command = TextCommand.DELETE_FROM_LINE_START;
                    } else if (KeyValues.same(key, KeyCodes.delete)) {
                        command = TextCommand.DELETE_TO_LINE_END;
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                // Falls back to the wrapped mapping when no shortcut matched
                return command == null ? ((Dispatcher) (KeyCommandMapper) this.target).resolveKeyAction(keyEvent) : command;
        }
    }

    @Override
    public Object then(TaskResult task) {
        // Ignores kind. It copies the outcome into the target completion: a successful result cast
        // to Location, or the task's exception. It always returns null.
        TaskCompletion completion = (TaskCompletion) this.target;
        if (task.isSuccessful()) {
            completion.setResult((Location) task.getResult());
        } else {
            Exception exception = task.getException();
            completion.setException(exception);
        }
        return null;
    }

    public void onLocation(Object listener) {
        Location location = null;
        switch (this.kind) {
            // Kind 0 completes the pending request with a null location.
            case 0:
                {
                    CurrentLocationRequest request = (CurrentLocationRequest) listener;
                    ((TaskCompletion) ((LocationCallbackHolder) this.target).state.completion).setResult(null);
                    return;
                }
            case 3:
                {
                    CurrentLocationRequest request = (CurrentLocationRequest) listener;
                    List locations = ((LocationResult) this.target).getLocations();
                    int size = locations.size();
                    // Kind 3 takes the last location in the result's list. An empty list completes
                    // the request with null.
                    if (size != 0) {
                        size--;
                        location = (Location) locations.get(size);
                    }
                    request.completion.setResult(location);
                    LocationClient client = request.client;
                    ActivityUtils.checkNotEmpty("Listener type must not be empty", "GetCurrentLocation");
                    // After completing, the listener keyed by this request is removed so it does
                    // not fire again. The removal gets its own fresh completion.
                    client.removeListener(new ListenerKey(request), false, new TaskCompletion());
                    return;
                }
            // Any other kind does nothing.
            default:
                {
                    CurrentLocationRequest request = (CurrentLocationRequest) listener;
                    return;
                }
        }
    }

    public void onPaymentResult(IntentResult intentResult) {
        // Succeeded is the only status that continues the flow. Any other non-null status is
        // treated as a payment failure.
        StripeIntent$Status succeeded = StripeIntent$Status.Succeeded;
        switch (this.kind) {
            case 0:
                {
                    Log.e("Error-stripe", "isPaymentIntentResult ");
                    ProformaAceptCancelFragment fragment = (ProformaAceptCancelFragment) this.target;
                    // The progress dialog is dismissed first, whatever the outcome. A null result,
                    // intent or status then ends the call with no further dialog.
                    fragment.progressDialog.dismiss();
                    if (intentResult != null) {
                        PaymentIntentData paymentIntent = intentResult.intent;
                        if (paymentIntent != null) {
                            StripeIntent$Status status = paymentIntent.status;
                            if (status != null) {
                                if (status == succeeded) {
                                    // On success the approval is sent with a new payment object
                                    // built from the activity, an empty string and totalPaid, plus
                                    // the chosen bank name.
                                    fragment.sendApproval(null, new KushkiPayment(fragment.activity, null, "", fragment.totalPaid), false, Boolean.FALSE,
                                            fragment.bankName);
                                } else {
                                    // Failure shows a card-payment alert whose button is handled
                                    // by ActionListener kind 15.
                                    DialogUtils.showAlertDialog("Lo sentimos, estamos presentando inconvenientes con el m\u00e9todo de pago con tarjeta, por favor comun\u00edquese con servicio al cliente o intente m\u00e1s tarde.",
                                            fragment.activity, new ActionListener(15));
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    Log.e("Error-stripe", "sc");
                    ServicesConfirmacionActivity activity = (ServicesConfirmacionActivity) this.target;
                    activity.progressDialog.dismiss();
                    // The confirmation screen expects a result and an intent. A null status ends
                    // the call once the progress dialog is gone.
                    if (intentResult.intent.status != null) {
                        Log.e("Error-stripe", "f");
                        if (intentResult.intent.status == succeeded) {
                            Log.e("Error-stripe", "s");
                            // On success the order is sent with totalPrice converted to float
                            // through its text form and with the pending note.
                            activity.sendOrder("", null, Float.parseFloat("" + ServicesConfirmacionActivity.totalPrice), false,
                                    Boolean.FALSE, activity.pendingNote);
                        } else {
                            // Any other status shows the screen's payment error.
                            activity.showPaymentError();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Returns false for every action, so no accessibility action is reported as handled.
     */
    public boolean onResultReceived(int action, int virtualViewId, Bundle bundle) {
        return false;
    }

    public void restoreServiceState() {
        Log.e("Error-err", "no esquema");
        ServicesExecutionDetailActivity servicesExecutionDetailActivity = (ServicesExecutionDetailActivity) target;
        Object statusRef = ServicesExecutionDetailActivity.databaseRef;
        try {
            // Applies the same stage order as the status snapshot, using the request's local
            // flags. Route and execution set gives step 2.
            int step = servicesExecutionDetailActivity.serviceRequest.isRutapas() ? 0 : -1;
            if (servicesExecutionDetailActivity.serviceRequest.isArrivopas()) {
                step = 1;
            }
            if (servicesExecutionDetailActivity.serviceRequest.isEjecucionpas()) {
                step = 2;
            }
            if (servicesExecutionDetailActivity.serviceRequest.isRecepcionpas()) {
                // The finish message is sent whenever the request is marked received, and the step
                // becomes 3.
                servicesExecutionDetailActivity.sendFinishMessage();
                step = 3;
            }
            servicesExecutionDetailActivity.progressStepView.setStep(step, true);
        } catch (Exception unused) {
            // Any failure shows a non-cancelable alert bound to detail callback kind 8 instead of
            // moving the progress view.
            Dialog showAlertDialog = DialogUtils.showAlertDialog("Lo sentimos, existe un error al cargar los estados de la solitud en proceso.",
                    servicesExecutionDetailActivity.self, new ServicesDetailCallback(servicesExecutionDetailActivity, 8));
            if (showAlertDialog != null) {
                showAlertDialog.setCancelable(false);
            }
        }
    }

    public Dispatcher(float dampingRatio, float stiffness) {
        this.kind = 1;
        // Kind 1 holds one spring spec with the given damping ratio and stiffness and a fixed
        // threshold value.
        this.target = new SpringSpec(dampingRatio, stiffness, 0.01F);
    }

    public Dispatcher(float dampingRatio, float stiffness, FloatValues thresholds) {
        this.kind = 0;
        // Kind 0 builds one spring spec for each index from 0 up to, but not including, the
        // threshold count.
        IntSpan indices = ActivityUtils.range(0, thresholds.size());
        // The list capacity comes from the span's size, or 10 when CollectionHelpers cannot get a
        // size.
        ArrayList arrayList = new ArrayList<>(CollectionHelpers.sizeOrDefault(indices, 10));
        Iterator iterator = ((Iterable) indices).iterator();
        while (((IntSpanIterator) iterator).hasNext()) {
            int index = ((IntSpanIterator) iterator).nextInt();
            // All specs share the damping ratio and stiffness and differ only in threshold. Two
            // thresholds give two specs, at indices 0 and 1 for getPageAt.
            arrayList.add(new SpringSpec(dampingRatio, stiffness, thresholds.get(index)));
        }
        this.target = arrayList;
    }

    public Dispatcher(int kind, Object target) {
        // The general form. The caller must choose a kind whose branches cast target to its real
        // type.
        this.kind = kind;
        this.target = target;
    }

    public Dispatcher(ApiCallback callback, int kind) {
        // Same as the general constructor with the arguments in reverse order, and the target is
        // typed as ApiCallback.
        this.kind = kind;
        this.target = callback;
    }

    public Dispatcher(FloatSpec spec) {
        // Kind 2 holds the given spec, which getPageAt returns for every index.
        this.kind = 2;
        this.target = spec;
    }

    // ---- Stripe payment session (kind 24: ServicesConfirmacionActivity) ----------------------

    /** Kind 24: the session's server talk shows the screen's progress dialog while it lasts. */
    @Override
    public void onCommunicatingStateChanged(boolean isCommunicating) {
        switch (this.kind) {
            case 24: {
                ServicesConfirmacionActivity activity = (ServicesConfirmacionActivity) this.target;
                if (isCommunicating) {
                    // The dialog is created on the first busy signal, then reused. It is dismissed
                    // only if it exists, so an early idle signal does nothing.
                    if (activity.progressDialog == null) {
                        activity.progressDialog = new android.app.ProgressDialog(activity);
                        activity.progressDialog.setMessage("Cargando...");
                        activity.progressDialog.setCancelable(false);
                    }
                    activity.progressDialog.show();
                } else if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                return;
            }
            default:
                return;
        }
    }

    /** Kind 24: a session error is the card-payment error alert. */
    @Override
    public void onError(int errorCode, String errorMessage) {
        switch (this.kind) {
            case 24:
                // The error code and message are logged before the shared payment error is shown.
                Log.e("Error-stripe", "session " + errorCode + " " + errorMessage);
                ((ServicesConfirmacionActivity) this.target).showPaymentError();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 24: a payment method chosen in the session becomes the card of the order (its id in
     * pendingText, its brand in cardBrand) and card the payment method.
     */
    @Override
    public void onPaymentSessionDataChanged(payment.flow.PaymentSessionData data) {
        switch (this.kind) {
            case 24: {
                // A null session update or one without a payment method leaves the current
                // selection as it is.
                if (data == null || data.paymentMethod == null) {
                    return;
                }
                ServicesConfirmacionActivity activity = (ServicesConfirmacionActivity) this.target;
                activity.pendingText = "" + data.paymentMethod.id;
                // A null brand is stored as an empty string, and the id is stored through
                // concatenation.
                activity.cardBrand = data.paymentMethod.brand != null ? data.paymentMethod.brand : "";
                activity.paymentSelected = true;
                activity.paidWithCard = true;
                // The add-payment-info event is logged with the credit card type after both
                // selection flags are set.
                ServicesConfirmacionActivity.logAddPaymentInfo(activity, "CREDIT_CARD");
                return;
            }
            default:
                return;
        }
    }
}
