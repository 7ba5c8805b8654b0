/*
 * Shows the customer service menu with five cards and sends each tap to a sub-screen, a server
 * lookup or a share action. onCreateView binds the cards, asks ConfigurationUIFBFragment for
 * remote label text and reads the arguments. CustomerServiceCallback later fills content or
 * phoneNumber and calls back into updateLabels, showSupervisorCallDialog or dialSupervisor. The
 * supervisor path runs callCustomerCenter, after which the callback stores the number and opens
 * the call dialog. Sub-screens are pushed with openFragment into one of two containers chosen by
 * hideToolbar, and guests are sent to the register dialog for the suggestion and warranty cards.
 */
package app.customerservice;

import androidx.fragment.app.FragmentTransaction;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFBFragment;
import com.taldazo.app.Model.ConfigurationsUI.ContentServicesClientFb;
import com.taldazo.app.R;

import java.util.HashMap;

import org.json.JSONObject;

import analytics.AnalyticsActivity;
import app.callbacks.Dispatcher;
import app.callbacks.MultiClickListener;
import network.ListenableFutureAdapter;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.font.BundleFactory;
import interfaces.ActivityCallback;
import app.payment2.ServerRequest;
import permission.PermissionHelper;
import app.profile.DismissDialogListener;
import app.referral.SharedAppFragment;
import app.util.ActivityUtils;
import app.ui.services.ServicesHistoricFragment;
import app.ui2.PaymentUtils;

public class CustomerServiceFragment extends Fragment implements View.OnKeyListener, View.OnClickListener {

    /**
     * Nested bundle taken from the bundleServiceCliente argument. It is passed on to sub-screens
     * and, for the warranty card, decides between SuggestionFragment and ServicesHistoricFragment.
     */
    public Bundle serviceClientArgs;
    public FragmentActivity activity;
    /**
     * Set when the toolbar argument is no; openFragment then targets R.id.container instead of
     * R.id.container_activity.
     */
    public boolean hideToolbar = false;
    /**
     * Filled by the type 0 response of CustomerServiceCallback and read by the call dialog and
     * dialSupervisor.
     */
    public String phoneNumber = "";
    public ConfigurationUIFBFragment configurationFragment = null;
    /**
     * Remote label content, or the defaults when loading fails. It is null until one of those
     * arrives, and each lookup below falls back to the defaults while it is null.
     */
    public ContentServicesClientFb content = null;
    public CardView suggestionsCard;
    public CardView shareCard;
    public CardView warrantyCard;
    public CardView jobsCard;
    public CardView supervisorCard;
    public View rootView;
    public SharedPreferences preferences;
    public TextView shareAppLabel;

    /**
     * Replaces the current container content with the given fragment and adds it to the back
     * stack, so Back returns to this menu.
     */
    public final void openFragment(Fragment fragment) {
        FragmentManager fragmentManager = this.getFragmentManager();
        // Flushes queued transactions first so this replace applies on top of the latest state.
        fragmentManager.executePendingTransactions();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(this.hideToolbar ? R.id.container : R.id.container_activity, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public final void dialSupervisor() {
        Intent intent = new Intent("android.intent.action.CALL");
        // Restricts the intent to the package named here, so only that component can receive it.
        intent.setPackage("com.android.server.telecom");
        intent.setData(Uri.parse("tel:" + this.phoneNumber));
        // If CALL_PHONE is not granted (result not 0), nothing happens, and no permission request
        // is made here.
        if (PermissionHelper.checkPermission(this.activity, "android.permission.CALL_PHONE") != 0) {
            return;
        }
        this.activity.startActivity(intent);
    }

    /**
     * Each label is looked up in content first and falls back to the defaults when content, the
     * field or its value is null. An exception during the lookup also falls back.
     */
    public final void updateLabels() {
        // Update share label
        TextView shareLabel = this.shareAppLabel;
        String shareText;
        try {
            ContentServicesClientFb SoulContent = this.content;
            ContentServicesClientFb applied = (SoulContent != null
                    && SoulContent.getLabel_share_app() != null
                    && this.content.getLabel_share_app().getValue() != null)
                    ? SoulContent
                    : ContentServicesClientFb.listDefaultServicesClient();
            shareText = applied.getLabel_share_app().getValue();
        } catch (Exception e) {
            shareText = ContentServicesClientFb.listDefaultServicesClient().getLabel_share_app().getValue();
        }
        // shareAppLabel must already be bound here. onCreateView binds it ahead of the label
        // request, whose fallback path calls this method synchronously.
        shareLabel.setText(shareText);

        // Resolves the share value as well; the result is not used
        try {
            ContentServicesClientFb SoulContent = this.content;
            ContentServicesClientFb applied = (SoulContent != null
                    && SoulContent.getShare_app() != null
                    && this.content.getShare_app().getValue() != null)
                    ? SoulContent
                    : ContentServicesClientFb.listDefaultServicesClient();
            applied.getShare_app().getValue();
        } catch (Exception e) {
            ContentServicesClientFb.listDefaultServicesClient().getShare_app().getValue();
        }
    }

    /**
     * Starts the supervisor flow: it logs the scene, then asks the server for the
     * TELEFONO_ATENCION_CLIENTE catalog value. CustomerServiceCallback type 0 stores that value
     * and opens showSupervisorCallDialog.
     */
    public final void callCustomerCenter() {
        AnalyticsActivity.logSceneEvent(
                this.activity,
                "dialog_call_center_scene",
                "dialog_call_center_scene",
                "",
                new Bundle()
        );

        HashMap<String, String> params = new HashMap<>();
        params.put("codigo_s", "TELEFONO_ATENCION_CLIENTE");

        ServerRequest.post(
                this.activity,
                com.bumptech.glide.d_2.r(this.activity),
                new JSONObject(params),
                new CustomerServiceCallback(this, 0)
        );
    }

    @Override
    public final void onClick(View v) {
        // Every tap marks the screen as a parent with 1; onCreateView writes 0 to the same key
        // when the menu opens without arguments.
        PreferenceUtils.putPreference(
                this.getActivity().getSharedPreferences("fragmentPreference", 0),
                "isFragmentParent",
                "1"
        );

        // Suggestions card
        if (v.getId() == this.suggestionsCard.getId()) {
            // The suggestion form opens only when isRegisteredUser() returns true. Otherwise the
            // register dialog is shown instead.
            if (this.isRegisteredUser()) {
                AnalyticsActivity.logSceneEvent(
                        this.activity, "customer_service_menu_btn", "customer_service_scene", "customer_service_menu_btn", new Bundle()
                );

                Fragment suggestionFragment = new SuggestionFragment();
                // SuggestionFragment maps the option sugerencia to type R and the suggestion
                // title.
                Bundle argsObj = BundleFactory.bundleOf("option", "sugerencia");
                if (this.serviceClientArgs != null) {
                    argsObj.putBundle("bundleServiceCliente", this.serviceClientArgs);
                }
                suggestionFragment.setArguments(argsObj);
                this.openFragment(suggestionFragment);
            } else {
                NavigationActivity.showRegisterDialog(this.activity);
            }
        }

        // Warranty card
        if (v.getId() == this.warrantyCard.getId()) {
            if (this.isRegisteredUser()) {
                PaymentUtils.showDialog(this.activity, "warranty_menu_btn", "customer_service_scene", "warranty_menu_btn");

                Fragment targetFragment;
                Bundle argsObj;
                // With service arguments, the warranty form opens directly for that service.
                // Without them, ServicesHistoricFragment opens with option garantia, and both
                // receive the same argument bundle.
                if (this.serviceClientArgs != null) {
                    targetFragment = new SuggestionFragment();
                    argsObj = BundleFactory.bundleOf("option", "garantia");
                    if (this.serviceClientArgs != null) {
                        argsObj.putBundle("bundleServiceCliente", this.serviceClientArgs);
                    }
                } else {
                    targetFragment = new ServicesHistoricFragment();
                    argsObj = BundleFactory.bundleOf("option", "garantia");
                    if (this.serviceClientArgs != null) {
                        argsObj.putBundle("bundleServiceCliente", this.serviceClientArgs);
                    }
                }
                targetFragment.setArguments(argsObj);
                this.openFragment(targetFragment);
            } else {
                NavigationActivity.showRegisterDialog(this.activity);
            }
        }

        // Share app card
        if (v.getId() == this.shareCard.getId()) {
            PaymentUtils.showDialog(this.activity, "share_aora_menu_btn", "customer_service_scene", "share_aora_menu_btn");

            FragmentActivity navActivity = this.activity;
            // When isRegisteredUser() is true the in-app share screen opens with type "menu".
            // Otherwise NavigationActivity.shareApp handles sharing.
            if (this.isRegisteredUser()) {
                Bundle argsObj = new Bundle();
                // menu is the type value handed to SharedAppFragment for this entry point.
                argsObj.putSerializable("type", "menu");

                Fragment sharedFragment = new SharedAppFragment();
                sharedFragment.setArguments(argsObj);
                this.openFragment(sharedFragment);
            } else {
                NavigationActivity.shareApp(navActivity);
            }
        }

        // Jobs/professional card
        if (v.getId() == this.jobsCard.getId()) {
            PaymentUtils.showDialog(this.activity, "work_with_us_btn", "customer_service_scene", "work_with_us_btn");

            // When this check passes, the link comes from the server (URL_REGISTRO_PROFESIONAL,
            // handled by CustomerServiceCallback type 1). Otherwise a fixed link opens through the
            // same chooser title.
            if (ListenableFutureAdapter.isRemoteConfigAvailable(this.activity)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("codigo_s", "URL_REGISTRO_PROFESIONAL");

                ServerRequest.post(
                        this.activity,
                        com.bumptech.glide.d_2.r(this.activity),
                        new JSONObject(params),
                        new CustomerServiceCallback(this, 1)
                );
            } else {
                Context ctx = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://workhub.example/profesional"));
                ctx.startActivity(Intent.createChooser(intent, "Trabaja con Workhub"));
            }
        }

        // Supervisor card
        if (v.getId() == this.supervisorCard.getId()) {
            // There is no guest check here, so the phone lookup runs for any user.
            AnalyticsActivity.logSceneEvent(
                    this.activity, "contact_supervisor_btn", "customer_service_scene", "contact_supervisor_btn", new Bundle()
            );
            this.callCustomerCenter();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle args) {
        this.rootView = inflater.inflate(R.layout.fragment_menu_customer_services, parent, false);
        this.activity = this.getActivity();
        // Bound before the label request because its fallback path calls updateLabels right away,
        // which writes to this view. It is bound again below with the other views.
        this.shareAppLabel = this.rootView.findViewById(R.id.lbl_shared_app);

        // Initialize configuration fragment for remote labels
        this.configurationFragment = new ConfigurationUIFBFragment<>(ContentServicesClientFb.class);
        try {
            // The result arrives in CustomerServiceCallback.msgResponseFb, which stores content
            // and refreshes the labels. If this call throws, the defaults are applied at once.
            this.configurationFragment.getConfigurationsUI(
                    "sections/customer_service",
                    "content",
                    new CustomerServiceCallback(this, 2)
            );
        } catch (Exception ignored) {
            this.content = ContentServicesClientFb.listDefaultServicesClient();
            this.updateLabels();
        }

        try {
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                // A missing toolbar key makes getString return null, so this call throws, jumps to
                // the catch and skips the bundleServiceCliente read.
                if (arguments.getString("toolbar").equals("no")) {
                    this.hideToolbar = true;
                }
                if (arguments.get("bundleServiceCliente") != null) {
                    this.serviceClientArgs = new Bundle();
                    this.serviceClientArgs = (Bundle) arguments.get("bundleServiceCliente");
                    arguments.putBundle("bundleServiceCliente", (Bundle) arguments.get("bundleServiceCliente"));
                }
            } else {
                // No arguments means the menu is a top-level screen: it prepares the screen,
                // enables the options menu, records isFragmentParent as 0 and tints the toolbar.
                // The cast throws into the catch if the host is not a NavigationActivity.
                ActivityUtils.prepareScreen(this.getActivity());
                this.setHasOptionsMenu(true);
                PreferenceUtils.putPreference(
                        this.getActivity().getSharedPreferences("fragmentPreference", 0),
                        "isFragmentParent",
                        "0"
                );
                ((NavigationActivity) (ActivityCallback) this.activity).setToolbarColor(R.color.md_grey_100);
            }
        } catch (Exception e) {
            Log.e("Error-s1", "" + e.getMessage());
            e.printStackTrace();
        }

        // isRegisteredUser clears these preferences when reading the session flag fails.
        this.preferences = this.activity.getSharedPreferences("aorapreferences", 0);

        // Bind views
        this.suggestionsCard = this.rootView.findViewById(R.id.imgBtnsuggestions);
        this.supervisorCard = this.rootView.findViewById(R.id.imgBtnsupervisor);
        this.shareCard = this.rootView.findViewById(R.id.imgBtnshared);
        this.jobsCard = this.rootView.findViewById(R.id.imgBtnJobs);
        this.warrantyCard = this.rootView.findViewById(R.id.imgBtnReclamo);
        this.shareAppLabel = this.rootView.findViewById(R.id.lbl_shared_app);

        // Listeners
        this.suggestionsCard.setOnClickListener(this);
        this.supervisorCard.setOnClickListener(this);
        this.shareCard.setOnClickListener(this);
        this.jobsCard.setOnClickListener(this);
        this.warrantyCard.setOnClickListener(this);

        PaymentUtils.showDialog(this.activity, "customer_service_scene", "customer_service_scene", "");
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        // Cleanup errors are only printed, so super.onDestroyView is still reached.
        try {
            // Undoes the getConfigurationsUI registration made in onCreateView, then hides the
            // keyboard using a card's window token.
            this.configurationFragment.removeValueListener();

            InputMethodManager im = (InputMethodManager) this.activity.getSystemService("input_method");
            im.hideSoftInputFromWindow(this.supervisorCard.getWindowToken(), 0);
            this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key event unconsumed.
        return false;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 12 is handled; results for other codes are ignored.
        if (requestCode == 12) {
            // 0 is PackageManager.PERMISSION_GRANTED, and an empty result array counts as denied.
            // On grant, the number is fetched again and the call dialog is shown.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                this.callCustomerCenter();
            } else {
                // On denial, a non-cancelable alert says the permission is needed, with a
                // Dispatcher as its close handler.
                Dialog dialog = DialogUtils.showAlertDialog(
                        "Para realizar esta llamada debe proporcionar los permisos a la aplicaci\u00f3n.",
                        this.activity,
                        new Dispatcher(10, this)
                );
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
            }
        }
    }

    /**
     * Builds the confirm-call dialog from phoneNumber and the supervisor message.
     * CustomerServiceCallback calls it right after storing the number.
     */
    public final void showSupervisorCallDialog() {
        Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_call_supervisor);

        TextView phoneNumberView = dialog.findViewById(R.id.lbl_acept_call_num);
        TextView messageView = dialog.findViewById(R.id.lbl_acept_call);

        phoneNumberView.setText(this.phoneNumber);

        String supervisorMsg;
        try {
            ContentServicesClientFb SoulContent = this.content;
            // Same content-then-defaults fallback as updateLabels, applied here to the supervisor
            // message.
            ContentServicesClientFb applied = (SoulContent != null
                    && SoulContent.getMsg_contact_supervisor() != null
                    && this.content.getMsg_contact_supervisor().getValue() != null)
                    ? SoulContent
                    : ContentServicesClientFb.listDefaultServicesClient();
            supervisorMsg = applied.getMsg_contact_supervisor().getValue();
        } catch (Exception e) {
            supervisorMsg = ContentServicesClientFb.listDefaultServicesClient().getMsg_contact_supervisor().getValue();
        }
        messageView.setText(supervisorMsg);

        Button confirmBtn = dialog.findViewById(R.id.btn_acept_call);
        Button cancelBtn = dialog.findViewById(R.id.btn_cancel_call);

        // Confirm goes to MultiClickListener with this fragment and the dialog; cancel goes to
        // DismissDialogListener.
        confirmBtn.setOnClickListener(new MultiClickListener(9, this, dialog));
        cancelBtn.setOnClickListener(new DismissDialogListener(dialog, 1));

        dialog.show();
    }

    /**
     * Returns true when the guest flag is null or anything but TRUE. If reading the flag throws,
     * the preferences are cleared and false is returned.
     */
    public final boolean isRegisteredUser() {
        try {
            Boolean userSessionFlag = PreferenceUtils.getUserSessionFlag(this.activity);
            // The first read decides the null case and a second read decides the TRUE test. For
            // example, null gives true, TRUE gives false and FALSE gives true.
            return userSessionFlag == null || !Boolean.TRUE.equals(PreferenceUtils.getUserSessionFlag(this.activity));
        } catch (Exception e) {
            // Passes the aorapreferences store opened in onCreateView to clearPreferences before
            // reporting false.
            PreferenceUtils.clearPreferences(this.preferences);
            return false;
        }
    }
}
