/*
 * Builds the account menu screen. onCreateView inflates the layout, makes this fragment the click
 * listener of nine cards, shows the saved country, and hides the billing and payment cards when
 * c_2.E returns false. onClick dispatches on the clicked view's id. Each branch records the tap
 * (through logSceneEvent, or PaymentUtils.showDialog for logout) and then either swaps in a child
 * fragment, starts an activity or view intent, or shows a confirm dialog backed by
 * ProfileDialogHandler. showConfiguration stores the remote content that supplies the
 * delete-account message, and the activity field set in onCreateView serves the click handlers and
 * restartApp.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.taldazo.app.Activity.InitAoraActivity;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.RegisterActivity;
import com.taldazo.app.Activity.TermConditionActivity;
import com.taldazo.app.Model.ConfigurationsUI.BaseFragmentConfigurationUI;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFBFragment;
import com.taldazo.app.Model.ConfigurationsUI.ContentMenuAccountFb;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import analytics.AnalyticsActivity;
import app.billing.BillingFragment;
import app.callback2.BaseConfigurationFragment;
import app.country.Country;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import interfaces.ActivityCallback;
import app.paymentmethods.PaymentMethodsFragment;
import app.promotion.PromotionListFragment;
import app.ui2.PaymentUtils;
import app.util.ActivityUtils;

import java.util.ArrayList;

public class MenuAccountFragment extends BaseConfigurationFragment<ContentMenuAccountFb> implements View.OnKeyListener, View.OnClickListener {
    public View rootView;

    public CardView imgBtnConfiguration, imgBtnCredits, imgBtnBilling, imgBtnPayments, imgBtnSesion, imgBtnPolitics, imgBtnTerms, imgBtnCountry, imgBtnDeleteAccount;

    public TextView countryLabel;

    public Country country = new Country();

    public String countryText = "";

    /**
     * Assigned only in onCreateView. Click handlers and restartApp use it, so it is null until the
     * view has been created.
     */
    public FragmentActivity activity;

    /**
     * Stays null until showConfiguration runs. The delete-account branch then falls back to a
     * string resource.
     */
    public ContentMenuAccountFb content = null;

    /**
     * A null argument or a failing cast both end with the default content, so content is non-null
     * once this has run.
     */
    @Override
    public final void showConfiguration(BaseFragmentConfigurationUI configurationFragment) {
        ContentMenuAccountFb confData = (ContentMenuAccountFb) configurationFragment;
        try {
            content = confData == null ? ContentMenuAccountFb.contentDefault() : confData;
        } catch (Exception e) {
            content = ContentMenuAccountFb.contentDefault();
        }

    }

    /**
     * Runs queued transactions first so this replace starts from an up-to-date state. The
     * back-stack entry lets Back return to this menu instead of leaving the container.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.executePendingTransactions();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(com.taldazo.app.R.id.container_activity, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Clears three preference files and then relaunches InitAoraActivity. The task-clearing flags
     * remove the existing activity stack, and finish closes the host activity as well.
     */
    public final void restartApp() {
        FragmentActivity context = activity;
        PreferenceUtils.clearPreference(context, "mapPreference");
        PreferenceUtils.clearPreference(context, "aorapreferences");
        PreferenceUtils.clearPreference(context, "fragmentPreference");
        Intent intent = new Intent(activity, InitAoraActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Returning false leaves every key event unconsumed, so normal handling such as Back still
     * applies.
     */
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        return false;
    }

    /**
     * Every click first stores "1" under isFragmentParent; onCreateView stores "0". The branches
     * are separate if statements that each compare the view id with one card's id.
     */
    @Override
    public final void onClick(View v) {
        PreferenceUtils.savePreference(getActivity().getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE), "isFragmentParent", "1");
        Bundle b;

        if (v.getId() == imgBtnConfiguration.getId()) {
            String screenName = "my_data_btn";
            String eventName = "my_data_btn";
            String screenClass = "menu_profile_scene";
            b = new Bundle();
            AnalyticsActivity.logSceneEvent(activity, screenName, screenClass, eventName, b);

            replaceFragment(new PersonalDataFragment());
        }
        if (v.getId() == imgBtnCredits.getId()) {
            String screenName = "promotion_btn";
            String eventName = "promotion_btn";
            String screenClass = "menu_profile_scene";
            b = new Bundle();
            AnalyticsActivity.logSceneEvent(activity, screenName, screenClass, eventName, b);

            replaceFragment(new PromotionListFragment());
        }
        if (v.getId() == imgBtnBilling.getId()) {
            String screenName = "billing_btn";
            String eventName = "billing_btn";
            String screenClass = "menu_profile_scene";
            b = new Bundle();
            AnalyticsActivity.logSceneEvent(activity, screenName, screenClass, eventName, b);

            replaceFragment(new BillingFragment());
        }
        if (v.getId() == imgBtnPayments.getId()) {
            String screenName = "payment_method_btn";
            String eventName = "payment_method_btn";
            String screenClass = "menu_profile_scene";
            b = new Bundle();
            AnalyticsActivity.logSceneEvent(activity, screenName, screenClass, eventName, b);

            replaceFragment(new PaymentMethodsFragment());
        }
        // Logout records the tap through PaymentUtils.showDialog and then asks for confirmation.
        // The two buttons get handlers with codes 2 and 3, while delete-account uses 0 and 1.
        if (v.getId() == imgBtnSesion.getId()) {
            String screenName = "logout_btn";
            String eventName = "logout_btn";
            String screenClass = "menu_profile_scene";
            PaymentUtils.showDialog(activity, screenName, screenClass,eventName);

            DialogUtils.showConfirmDialog("\u00bfEstás seguro que deseas cerrar sesión?", activity,
                    new ProfileDialogHandler(this, 2),
                    new ProfileDialogHandler(this, 3));
        }
        if (v.getId() == imgBtnTerms.getId()) {
            String screenName = "term_condition_aora_register_btn";
            String eventName = "term_condition_aora_register_btn";
            String screenClass = "customer_service_scene";
            b = new Bundle();
            AnalyticsActivity.logSceneEvent(activity, screenName, screenClass, eventName, b);

            Intent intent = new Intent(activity, TermConditionActivity.class);
            // The terms page address comes from d_2.r and reaches TermConditionActivity under the
            // "url" extra.
            intent.putExtra("url", d_2.r(activity));
            startActivity(intent);
        }
        if (v.getId() == imgBtnPolitics.getId()) {
            String screenName = "privacy_policy_btn";
            String eventName = "privacy_policy_btn";
            String screenClass = "customer_service_scene";
            b = new Bundle();
            AnalyticsActivity.logSceneEvent(activity, screenName, screenClass, eventName, b);

            boolean phoneValidationEnabled = RegisterActivity.phoneValidationEnabled;
            String url = "https://company.example/politicas";
            // Any failure to start the view intent, such as no app able to handle it, is
            // swallowed, so the tap only logs the event.
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                getActivity().startActivity(i);
            } catch (Exception ex) {

            }
        }
        v.getId();
        imgBtnCountry.getId();
        if (v.getId() == imgBtnDeleteAccount.getId()) {
            String screenName = "delete_account_btn";
            String eventName = "delete_account_btn";
            String screenClass = "menu_profile_scene";
            Bundle b2 = new Bundle();
            AnalyticsActivity.logSceneEvent(activity, screenName, screenClass, eventName, b2);

            // The configured message is used only when content, its msg_delete_account and that
            // value are all non-null. Any other case, or an exception from the getters, falls back
            // to the default string resource.
            String message = "";
            try {
                if (content != null && content.getMsg_delete_account() != null && content.getMsg_delete_account().getValue() != null) {
                    message = content.getMsg_delete_account().getValue();
                } else {
                    message = getString(R.string.str_default_delete_account);
                }
            }catch (Exception ignore){
                message = getString(R.string.str_default_delete_account);
            }

            DialogUtils.showConfirmDialog(
                    message,
                    activity,
                    new ProfileDialogHandler(this, 0),
                    new ProfileDialogHandler(this, 1));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(com.taldazo.app.R.layout.fragment_menu_account, container, false);

        // These inherited fields are reset on every view creation. modelClass matches the
        // ContentMenuAccountFb type that showConfiguration casts to.
        configurationUI = new ConfigurationUIFBFragment<>(ContentMenuAccountFb.class);
        modelClass = ContentMenuAccountFb.class;
        configGroup = "content";
        configName = "sections/my_account_screen";

        ActivityUtils.prepareActivity(getActivity());

        //Si esta boleado esto no se muestra las opciones de menu
        setHasOptionsMenu(true);

        // Returning to this menu resets the flag that onClick sets to "1".
        PreferenceUtils.savePreference(getActivity().getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE), "isFragmentParent", "0");

        activity = getActivity();
        // The cast throws if the host is not a NavigationActivity. The exception is ignored,
        // leaving the toolbar colour unchanged.
        try {
            ((NavigationActivity) (ActivityCallback) activity).setToolbarColor(R.color.md_grey_100);
        } catch (Exception ignore) {
        }

        String screenName = "menu_profile_scene";
        String eventName = "";
        String screenClass = "menu_profile_scene";

        PaymentUtils.showDialog(activity, screenName, screenClass, eventName);

        // Each id must exist in fragment_menu_account; otherwise findViewById returns null and the
        // setOnClickListener calls below throw.
        imgBtnConfiguration = (CardView) rootView.findViewById(com.taldazo.app.R.id.imgBtnConfiguration);
        imgBtnCredits = (CardView) rootView.findViewById(com.taldazo.app.R.id.imgBtnCredits);
        imgBtnBilling = (CardView) rootView.findViewById(com.taldazo.app.R.id.imgBtnBilling);
        imgBtnPayments = (CardView) rootView.findViewById(com.taldazo.app.R.id.imgBtnPayments);
        imgBtnSesion = (CardView) rootView.findViewById(com.taldazo.app.R.id.imgBtnSesion);
        imgBtnTerms = (CardView) rootView.findViewById(com.taldazo.app.R.id.imgBtnterms);
        imgBtnPolitics = (CardView) rootView.findViewById(com.taldazo.app.R.id.imgBtnsPolitics);
        countryLabel = (TextView) rootView.findViewById(com.taldazo.app.R.id.lblCountry);
        imgBtnCountry = (CardView) rootView.findViewById(com.taldazo.app.R.id.imgBtnsCountry);
        imgBtnDeleteAccount = (CardView) rootView.findViewById(com.taldazo.app.R.id.imgBtnDeleteAccount);



        // All nine cards report to this fragment's onClick, which tells them apart by id.
        imgBtnConfiguration.setOnClickListener(this);
        imgBtnCredits.setOnClickListener(this);
        imgBtnBilling.setOnClickListener(this);
        imgBtnPayments.setOnClickListener(this);
        imgBtnSesion.setOnClickListener(this);
        imgBtnPolitics.setOnClickListener(this);
        imgBtnTerms.setOnClickListener(this);
        imgBtnCountry.setOnClickListener(this);
        imgBtnDeleteAccount.setOnClickListener(this);


        // Get country from preferences, falling back to Ecuador
        FragmentActivity context = activity;
        // Looks up the stored "country_app" code in InitAoraActivity's list. The empty-string
        // concatenation turns a null preference into text, and the comparison ignores case, so a
        // stored "EC" matches the code "ec".
        ArrayList<Country> countries = InitAoraActivity.getCountries();
        Country selected = new Country();
        try {
            String countryCode = "" + PreferenceUtils.getPreference(context, "country_app");
            for (Country item : countries) {
                if (item.code.equalsIgnoreCase(countryCode)) {
                    selected = item;
                    break;
                }
            }
            // If the loop matched nothing, selected is still the freshly built Country, and a null
            // name triggers the hard-coded Ecuador entry (id 1, code "ec").
            if (selected.name == null) {
                selected = InitAoraActivity.createCountry(1, "Ecuador", "ec", com.taldazo.app.R.drawable.ic_ecuador,
                        "https://www.pngkey.com/png/full/135-1355076_vlag-ecuador.png", "+593");
            }
        } catch (Exception e) {
            // The same Ecuador fallback covers any exception, such as iterating a null country
            // list.
            selected = InitAoraActivity.createCountry(1, "Ecuador", "ec", com.taldazo.app.R.drawable.ic_ecuador,
                    "https://www.pngkey.com/png/full/135-1355076_vlag-ecuador.png", "+593");
        }
        country = selected;
        countryLabel.setText(country.name + "");

        // Both lines show their card only when c_2.E(activity) is true; the second line states the
        // same condition in inverted form.
        imgBtnBilling.setVisibility(c_2.E(activity) ? View.VISIBLE : View.GONE);
        imgBtnPayments.setVisibility(!c_2.E(activity) ? View.GONE : View.VISIBLE);

        return rootView;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
    }

    public static final int NO_FLAGS = 0;


}
