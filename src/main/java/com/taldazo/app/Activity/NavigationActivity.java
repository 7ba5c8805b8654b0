/*
 * Runs the main screen behind a navigation drawer. onCreate builds the toolbar, the drawer and its
 * header, and shows the dashboard. It also requests the screen texts for the share entry and the
 * register dialog, and routes any notification or link carried by the launch intent. Drawer picks
 * and routed targets mostly end in selectDrawerItem, which swaps fragments in container_activity
 * through replaceFragment without a back stack. onResume handles a one-shot "initialFragment"
 * request from the "fragmentPreference" store, asks for the device token and, from the second
 * resume on, refreshes the user's location. Static strings are shared across instances and read by
 * the static helpers shareApp and showRegisterDialog.
 */
package com.taldazo.app.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.model.login.CallAction;

import analytics.AnalyticsActivity;

import app.billing.BillingFragment;

import app.callback.AddressLookupTask;
import app.callback.CallbackDispatcher;
import app.callback.MultiCallbackListener;

import app.category.DashboardFragment;
import app.category.ListMapFragment;
import app.category.ProformaClientListFragment;

import com.taldazo.app.Activity.DlgActivity.DialogRegisterActivity;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFBFragment;
import com.taldazo.app.Model.ConfigurationsUI.ContentRegisterLoginFb;
import com.taldazo.app.Model.ConfigurationsUI.ContentServicesClientFb;
import com.taldazo.app.Model.CoreData.Notify;
import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.Dexter;

import app.customerservice.CustomerServiceFragment;

import imaging.ImageRequest;
import imaging.ImageLoader;

import app.callbacks.Dispatcher;

import androidx.appcompat.app.AppCompatActivity;


import app.util.ActivityUtils;



import i0.y0_2;

import interfaces.ActivityCallback;


import ja.x_2;

import java.lang.ref.WeakReference;

import app.links.IntentResolver;

import app.callback2.ClickListener;
import app.callback2.NavigationTimer;
import app.callback2.ResultListener;
import navigation.TokenResultCallback;

import app.payment2.CardInfo;
import app.payment2.DateUtils;
import app.payment2.LocationPermissions;
import app.payment2.SettingsPermissionListener;


import pd.h0_2;

import permission.PermissionHelper;

import app.profile.MenuAccountFragment;
import app.profile.PersonalDataFragment;

import app.promotion.PromotionListFragment;

import app.referral.SharedAppFragment;

import app.services.fragment.MyServicesFragment;

import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;

public class NavigationActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,View.OnKeyListener,ActivityCallback, LocationListener{

    public static final String TAG = "NavigationActivity";

    /**
     * Drawer view found in onCreate; loadUserHeader, updateShareMenu and uncheckMenuItems reach
     * its header and menu through it.
     */
    public NavigationView navigationView;
    public AppBarLayout appBarLayout;
    /**
     * Self-reference assigned in onCreate after the screen-text requests; most methods use it as
     * their Context, so they rely on onCreate having already run.
     */
    public NavigationActivity activity;
    /**
     * Stays false until the end of the first onResume, so the location and notification-permission
     * block runs only on later resumes.
     */
    public boolean resumed=false;
    public TextView whatsPasText,sharedAppText,versionText,customersServicesText;
    public ContentServicesClientFb servicesContent;
    /**
     * Filled from the stored "userid" each time loadUserHeader runs; location updates are filed
     * under this value.
     */
    public String userId="";
    /**
     * Static, so shared by every instance: shareText feeds shareApp and the other five feed
     * showRegisterDialog. loadShareText and loadRegisterLoginStrings overwrite them.
     */
    public static String shareText="",msgMainDialog="",btnRegisterText,btnLoginText,urlImage="",backgroundColorImage="";
    /**
     * One instance reused by onLocationChanged; each fix overwrites its latitude and longitude
     * before the lookup and the update read them back.
     */
    public final AddressLocation mAddresLocation = new AddressLocation();
    /**
     * startedState starts at 1 and becomes 0 on every onStart; being static, it keeps its value
     * across instances.
     */
    public static int initialDelay=1,startedState=1;
    public SharedPreferences appPreferences;
    public TextView badgeNotifyText;

    /**
     * Two requesters created in onCreate, one per content class; each delivers its result through
     * a ResultListener with its own code.
     */
    public ConfigurationUIFBFragment servicesConfig,registerLoginConfig;

    /**
     * Prefers the share label from servicesContent. It falls back to the default content when
     * servicesContent, its label or the label's value is null, or when any getter throws.
     */
    public final String getShareLabel() {
        String label="";
        try{
            if(servicesContent!=null&&servicesContent.getLabel_share_app()!=null&&servicesContent.getLabel_share_app().getValue()!=null) {
                label=servicesContent.getLabel_share_app().getValue();
            }
            else {
                label=ContentServicesClientFb.listDefaultServicesClient().getLabel_share_app().getValue();
            }

        }
        catch (Exception ex){label=ContentServicesClientFb.listDefaultServicesClient().getLabel_share_app().getValue();}
        return label;
    }

    /**
     * Same fallback chain as getShareLabel, but for the share message, written to the static
     * shareText. shareApp sends the configured message only after this has run, and uses its own
     * built-in text while shareText is null or empty.
     */
    public final void loadShareText(){
        try{
            if(servicesContent!=null&&servicesContent.getShare_app()!=null&&servicesContent.getShare_app()!=null&&servicesContent.getShare_app().getValue()!=null) {
                shareText=servicesContent.getShare_app().getValue();
            }
            else {
                shareText=ContentServicesClientFb.listDefaultServicesClient().getShare_app().getValue();
            }

        }
        catch (Exception ex){
            shareText=ContentServicesClientFb.listDefaultServicesClient().getShare_app().getValue();
        }

    }

    /**
     * The "fragmentPreference" store; selectDrawerItem, onCreate and one routed target reset its
     * "isFragmentParent" key to "0" before a top-level screen is shown.
     */
    public SharedPreferences fragmentPreferences;

    /**
     * Restarts this screen as the root of a fresh task. ctx must be an Activity: after starting,
     * it is cast to Activity to finish the caller, and any other Context throws ClassCastException
     * after the new task has already been started.
     */
    public static void startNavigationActivity(Context ctx){
        Intent intent = new Intent(ctx.getApplicationContext(),NavigationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
        ((Activity) ctx).finish();
    }

    /**
     * Colors the CoordinatorLayout with id layout_toolbar, a different view from the appBarLayout
     * field, so callers color each one separately.
     */
    public final void setToolbarColor(int colorId) {
        CoordinatorLayout appBarLayout = findViewById(R.id.layout_toolbar);
        appBarLayout.setBackgroundColor(com.bumptech.glide.c_2.m(activity, colorId));
    }

    /**
     * Fills the drawer header (header view 0) from the stored client name, photo and user id. Any
     * failure, such as a missing header view, is swallowed and leaves the header as it was.
     */
    public final void loadUserHeader(){
            try{
                Log.e("Navigation","ver nombre");
                View headerView = navigationView.getHeaderView(0);
                TextView nameText = headerView.findViewById(R.id.txt_name_user);
                ImageView userView = headerView.findViewById(R.id.img_user);
                String namesUser=PreferenceUtils.getString(activity,"clientName");
                PreferenceUtils.getString(activity,"clientLastName");
                String photoUser=PreferenceUtils.getString(activity,"clientPhoto");
                // Re-reading "userid" here keeps the userId field current for the location updates
                // in onResume and onLocationChanged.
                userId=PreferenceUtils.getString(activity,"userid");

                if(l4_2.Q0(namesUser))  namesUser="";
                l4_2.Q0(namesUser);
                // The photo loads only when a value is stored; the request is deferred and
                // center-cropped, and shows the profile placeholder until the image arrives.
                if(photoUser!=null){

                    if(l4_2.Q0(photoUser)){
                        photoUser="";
                    }
                    ImageRequest imageRequest = ImageLoader.get().load(photoUser);
                    imageRequest.deferred = true;
                    imageRequest.centerCrop();
                    imageRequest.placeholder(R.drawable.ic_user_data_profile);
                    imageRequest.into(userView, null);
                }

                String fullName;
                // The stored name is shown only when this check passes; otherwise the header shows
                // a fixed two-line prompt to create an account.
                if(com.bumptech.glide.c_2.W(activity)){
                    fullName=""+namesUser;
                }
                else fullName="Crea tu cuenta\nde Vento";


                nameText.setText(fullName);
                // The name and the photo get their own ClickListener codes, 6 and 7, so the
                // listener can tell which one was tapped.
                nameText.setOnClickListener(new ClickListener(this, 6));
                FrameLayout container =findViewById(R.id.container_activity);
                userView.setOnClickListener(new ClickListener(this, 7));

            }
            catch (Exception ex){
            }
    }

    /**
     * Resets the app bar to 50 dp tall with the dark primary background, which other screens may
     * have changed, and then shows the dashboard.
     */
    public final void showHomeFragment() {
        // The dp value becomes pixels through the screen density; at density 2.0 this is (int)(50
        // * 2.0) = 100 px, and at 2.75 it is (int)137.5 = 137 px.
        CoordinatorLayout.LayoutParams newParams = new CoordinatorLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (50 * activity.getResources().getDisplayMetrics().density));
        appBarLayout.setLayoutParams(newParams);
        appBarLayout.setBackground(com.bumptech.glide.c_2.r(activity, R.color.colorPrimaryDark));
        Fragment fragment = new DashboardFragment();
        replaceFragment(fragment);
    }


    /**
     * Static variant used by handleCallAction, which has only a FragmentManager. It replaces the
     * container content without adding to the back stack, and unlike replaceFragment it begins the
     * transaction before flushing pending ones.
     */
    public static void showFragmentInContainer(DashboardFragment fragmentG, FragmentManager fm) {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fm.executePendingTransactions();
        fragmentTransaction.replace(R.id.container_activity, fragmentG);
        fragmentTransaction.commit();
    }

    // Waits for the configured delay before running the call action carried by the intent
    public static void scheduleCallAction(Intent intent, boolean forceAction, Activity activity, FragmentManager fm) {
        try {
            Log.e("Error-dym", "rsEventClickCallAction Navigation ");
            // Both extras are read as serializable Integers. A missing delay counts as 1 and a
            // missing minDelay as 2; any cast or timer failure is swallowed, so no action runs.
            int delay = intent.getSerializableExtra("delay") != null
                    ? (Integer) intent.getSerializableExtra("delay") : 1;
            int minDelay = intent.getSerializableExtra("minDelay") != null
                    ? (Integer) intent.getSerializableExtra("minDelay") : 2;
            // The timer gets (delay - 1) seconds as milliseconds: delay 3 gives 2000 ms, and the
            // default delay 1 gives 0 ms.
            new NavigationTimer((delay - 1) * 1000, minDelay, intent, forceAction, activity, fm).start();
        }
        catch (Exception ignored){}
    }

    /**
     * Turns the intent's extras into an action intent through IntentResolver. Nothing happens when
     * that returns null, and any exception ends the method silently.
     */
    public static void handleCallAction(Intent intent, boolean forceAction, Activity activity, FragmentManager fm) {
        try {
            Intent actionIntent = IntentResolver.resolve(intent.getExtras(), activity);
            if (actionIntent != null) {
                Bundle extras = actionIntent.getExtras();
                // "multibanner" and "banner" are treated the same way: a new DashboardFragment
                // with option, key and isClicked arguments replaces the container content. Any
                // other option leaves the current screen.
                if (extras != null && extras.getString("option") != null
                        && extras.getString("option").equals("multibanner")) {
                    Bundle arguments = new Bundle();
                    arguments.putString("option", "" + extras.getString("option"));
                    arguments.putString("key", "" + extras.getString("key"));
                    arguments.putBoolean("isClicked", extras.getBoolean("isClicked", false));
                    DashboardFragment fragment = new DashboardFragment();
                    fragment.setArguments(arguments);
                    showFragmentInContainer(fragment, fm);
                } else if (extras != null && extras.getString("option") != null
                        && extras.getString("option").equals("banner")) {
                    Bundle arguments = new Bundle();
                    arguments.putString("option", "" + extras.getString("option"));
                    arguments.putString("key", "" + extras.getString("key"));
                    arguments.putBoolean("isClicked", extras.getBoolean("isClicked", false));
                    DashboardFragment fragment = new DashboardFragment();
                    fragment.setArguments(arguments);
                    showFragmentInContainer(fragment, fm);
                }
                // The static flag is set whenever forceAction is true, even when the intent
                // carries no delay and no CallAction runs below.
                if (forceAction) {
                    DashboardFragment.forceCallAction = true;
                }
                // A CallAction is built from the intent's extras and run only when forceAction is
                // set and a delay extra is present. "nTime" and "minDelay" are cast to Integer, so
                // a value of another type throws and the catch drops the action.
                if (forceAction && intent.getSerializableExtra("delay") != null) {
                    CallAction callAction = new CallAction();
                    callAction.delay = (Integer) intent.getSerializableExtra("delay");
                    callAction.isClicked = intent.getBooleanExtra("isClickedR", false);
                    callAction.dynamicLink = (String) intent.getSerializableExtra("dynamic_link");
                    callAction.action = (String) intent.getSerializableExtra("action");
                    callAction.id = (String) intent.getSerializableExtra("id");
                    callAction.nTime = (Integer) intent.getSerializableExtra("nTime");
                    callAction.oneClick = intent.getBooleanExtra("oneClick", false);
                    callAction.minDelayScreen = (Integer) intent.getSerializableExtra("minDelay");
                    boolean forced = DashboardFragment.forceCallAction;
                    ActivityUtils.executeCallAction(activity, callAction);
                }
            }
        }
        catch (Exception ignored){}
    }

    /**
     * Colors the app bar and shows the map list with "opcion" set to "nav_menu_mapa", the same key
     * and value onActivityResult reads back.
     */
    public final void showMapFragment() {
        appBarLayout.setBackgroundColor(com.bumptech.glide.c_2.m(activity, R.color.colorPrimaryDark));
        Bundle arguments = new Bundle();
        arguments.putString("opcion", "nav_menu_mapa");
        Fragment fragment = new ListMapFragment();
        fragment.setArguments(arguments);
        replaceFragment(fragment);
    }



    /**
     * Shows SharedAppFragment with the serializable "type" argument set to "menu"; used by the
     * "referir" and "SHARED_SCREEM" routes in onResume.
     */
    public final void showMenuFragment() {
        Bundle arguments = new Bundle();
        arguments.putSerializable("type","menu");
        Fragment fragment = new SharedAppFragment();
        fragment.setArguments(arguments);
        replaceFragment(fragment);
    }

    /**
     * Flushes pending transactions before replacing, so an earlier commit is applied first and
     * this fragment ends up on top. Nothing is added to the back stack, which keeps
     * onBackPressed's count at 0 after these swaps.
     */
    public final void replaceFragment(Fragment fragmentG) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.executePendingTransactions();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.container_activity, fragmentG);
        ft.commit();
    }

    /**
     * Closes the drawer first. Guests get the register dialog, and signed-in users get the
     * personal-data screen (item 8).
     */
    public final void openMenuAction() {
        DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawers();
        if(!isUserLoggedIn()) {
            showRegisterDialog(activity);
        }
        else {
            selectDrawerItem(8);
        }
    }
    /**
     * Resets "frg_preforms_menu" to "no" before the login check, so guests get the reset too.
     */
    public final void openExecutionPasMsg() {
        PreferenceUtils.putString(appPreferences, "frg_preforms_menu","no");
        if(!isUserLoggedIn()) {
             showRegisterDialog(activity);
        }
        else {
             startActivity(new Intent(activity, ExecutionPasMsgActivity.class));
        }
    }

    /**
     * Resets "frg_preforms_menu" to "no" and opens the notifications screen; unlike
     * openExecutionPasMsg, it has no login check.
     */
    public final void openNotifications() {
        Log.e("Error-nyt23","- llegue ");
        PreferenceUtils.putString(appPreferences, "frg_preforms_menu","no");
        startActivity(new Intent(activity, NotifyActivity.class));
    }

    /**
     * Hides the soft keyboard using versionText's window token, then keeps it hidden for this
     * window. If versionText is not yet set, the exception is swallowed and the soft-input mode is
     * not set either.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(versionText.getWindowToken(), 0);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        catch (Exception ignored){

        }
    }

    /**
     * The shared switch behind the drawer, openMenuAction and onResume's routed targets. Each call
     * first resets "isFragmentParent" to "0"; 3 and any other unlisted number do nothing else.
     */
    public final void selectDrawerItem(int idItemMenu) {
        PreferenceUtils.putString(fragmentPreferences, "isFragmentParent","0");
        switch (idItemMenu){
            case 0:
                showHomeFragment();
                break;
            case 1:
                replaceFragment(new MenuAccountFragment());
                break;
            case 2:
                replaceFragment(new PromotionListFragment());
                break;
            // Items 4 and 5 color the layout_toolbar view grey and the app bar dark primary before
            // showing their screen. Item 6 colors only the toolbar here, since showMapFragment
            // colors the app bar.
            case 4:
                setToolbarColor(R.color.md_grey_100);
                appBarLayout.setBackgroundColor(com.bumptech.glide.c_2.m(activity, R.color.colorPrimaryDark));
                replaceFragment(new MyServicesFragment());
                break;
            case 5:
                setToolbarColor(R.color.md_grey_100);
                appBarLayout.setBackgroundColor(com.bumptech.glide.c_2.m(activity, R.color.colorPrimaryDark));
                replaceFragment(new BillingFragment());
                break;
            case 6:
                setToolbarColor(R.color.md_grey_100);
                showMapFragment();
                break;
            case 7:
                replaceFragment(new CustomerServiceFragment());
                break;
            case 8:
                Bundle bundle=new Bundle();
                //Analytics
                AnalyticsActivity.logSceneEvent(activity,"profile_menu_btn","menu_aora_scene","profile_menu_btn",bundle);
                appBarLayout.setBackgroundColor(com.bumptech.glide.c_2.m(activity, R.color.colorPrimaryDark));
                replaceFragment(new PersonalDataFragment());
                break;
            // Item 9 opens the add-coupon dialog over the current screen instead of replacing the
            // fragment.
            case 9:
                PromotionListFragment.showAddCouponDialog(activity,new MultiCallbackListener(4));
                break;
            case 10:
                appBarLayout.setBackgroundColor(com.bumptech.glide.c_2.m(activity, R.color.colorPrimaryDark));
                replaceFragment(new ProformaClientListFragment());
                break;
            // Item 11 shows the same fragment as item 2 but also recolors the app bar.
            case 11:
                appBarLayout.setBackgroundColor(com.bumptech.glide.c_2.m(activity, R.color.colorPrimaryDark));
                replaceFragment(new PromotionListFragment());
                break;
            default:
                break;
        }
    }

    /**
     * Copies the five register-dialog texts into static fields, in order. If a getter throws,
     * earlier fields keep their new values and later ones their old ones; for example, a null
     * login button leaves btnLoginText, btnRegisterText, urlImage and backgroundColorImage
     * unchanged.
     */
    public static void loadRegisterLoginStrings(ContentRegisterLoginFb rc){
        try{
            msgMainDialog=rc.getMsg_main().getValue();
            btnLoginText=rc.getBtn_login().getValue();
            btnRegisterText=rc.getBtn_register().getValue();
            urlImage=rc.getUrl_image().getValue();
            backgroundColorImage=rc.getBackground_color_image().getValue();
        }
        catch (Exception ex){

        }

    }


    /**
     * Sets a full-width, 50 dp high layout on the given view using the context's density; a null
     * layout or context is swallowed.
     */
    public static void setLayoutHeight(Context context,LinearLayout presentation){
        try{
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (50 * context.getResources().getDisplayMetrics().density));
            presentation.setLayoutParams(params);
        }
        catch (Exception ex){}
    }

    /**
     * Reads the stored guest flag: null or false counts as logged in, and true counts as a guest.
     */
    public final boolean isUserLoggedIn() {
        boolean userLogged=false;
        try{
            if(PreferenceUtils.isGuestUser(activity)==null){
                userLogged=true;
            }
            else if(!PreferenceUtils.isGuestUser(activity)){
                userLogged=true;
            }
            else {
                userLogged=false;
            }

        }
        catch (Exception ex){
            // A failure reading the flag counts as not logged in and also clears every entry in
            // appPreferences.
            userLogged=false;
            PreferenceUtils.clearPreferences(appPreferences);
        }
        return  userLogged;


    }
    /**
     * Opens DialogRegisterActivity with texts taken from the static fields when they are
     * non-empty, and from built-in Spanish defaults otherwise. Any exception, including one from
     * the analytics call, means no dialog opens.
     */
    public static void showRegisterDialog(Context ctx){
        try {
            //Analytics
            AnalyticsActivity.logSceneEvent(ctx,"dialog_register_scene","dialog_register_scene","",new Bundle());

            Bundle bundle = new Bundle();
            String msg_main_dlg="Para continuar necesitamos tu correo y n\u00famero celular.";
            String btn_login_dlg="Ya tengo una cuenta",btn_register_dlg="Ingresar datos";


            if(msgMainDialog!=null&&msgMainDialog.length()>0) msg_main_dlg=msgMainDialog;
            if(btnLoginText!=null&&btnLoginText.length()>0) btn_login_dlg=btnLoginText;
            if(btnRegisterText!=null&&btnRegisterText.length()>0) btn_register_dlg=btnRegisterText;

            // Without a parseable color string, the extra carries the resource id
            // R.color.colorGrayCard itself. With one, it carries the ARGB value from
            // Color.parseColor after trimming: " #FF0000 " gives 0xFFFF0000.
            int color_dlg= R.color.colorGrayCard;
            if(backgroundColorImage!=null&&backgroundColorImage.length()>0){
                try{
                    color_dlg= Color.parseColor(backgroundColorImage.trim());
                }
                catch (Exception ex){}
            }

            bundle.putSerializable("msg_dlg_register_login",msg_main_dlg);
            bundle.putSerializable("btn_login_dlg",btn_login_dlg);
            bundle.putSerializable("btn_register_dlg",btn_register_dlg);
            bundle.putSerializable("background_color_image",color_dlg);
            bundle.putSerializable("url_image",urlImage);

            Intent giveNotifyIntent= new Intent(ctx, DialogRegisterActivity.class);
            giveNotifyIntent.putExtras(bundle);

            ctx.startActivity(giveNotifyIntent);

        }
        catch (Exception ignored) {

        }
    }


    /**
     * Pushes the current share label to the drawer text and the drawer menu item, refreshing
     * shareText in between. A failure at any step, such as views not yet found, skips the
     * remaining steps silently.
     */
    public final void updateShareMenu() {
        try{
            sharedAppText.setText(getShareLabel());
            loadShareText();
            navigationView.getMenu().findItem(R.id.nav_shared_menu).setTitle(""+getShareLabel());
        }
        catch (Exception ignored){}
    }

    /**
     * Drawer menu items: each id opens its screen through selectDrawerItem (the numbers that
     * method switches on); the share item shares the app. The drawer closes after any item.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawers();
        if (id == R.id.nav_shared_menu) {
            shareApp(activity);
            return true;
        }
        // -1 marks an id not mapped below; returning false then keeps that item from being shown
        // as selected. No menu id maps to 3.
        int drawerItem = -1;
        if (id == R.id.nav_home) drawerItem = 0;
        else if (id == R.id.nav_account) drawerItem = 1;
        else if (id == R.id.nav_promotions) drawerItem = 2;
        else if (id == R.id.nav_my_services) drawerItem = 4;
        else if (id == R.id.nav_billing) drawerItem = 5;
        else if (id == R.id.nav_map) drawerItem = 6;
        else if (id == R.id.nav_customer_service) drawerItem = 7;
        else if (id == R.id.nav_personal_data) drawerItem = 8;
        else if (id == R.id.nav_add_coupon) drawerItem = 9;
        else if (id == R.id.nav_proformas) drawerItem = 10;
        else if (id == R.id.nav_coupons) drawerItem = 11;
        if (drawerItem < 0) {
            return false;
        }
        // As in openMenuAction and the menu_proforma target, guests get the register dialog
        // instead of personal data (8) and the proformas (10).
        if ((drawerItem == 8 || drawerItem == 10) && !isUserLoggedIn()) {
            // Returning false keeps the guarded item unselected, so the drawer does not show a
            // screen the user has not reached.
            showRegisterDialog(activity);
            return false;
        }
        selectDrawerItem(drawerItem);
        return true;
    }

    /**
     * Clears the checked state of every top-level drawer item; items inside submenus are not
     * reached by this loop.
     */
    public final void uncheckMenuItems() {
        for(int i=0;i<navigationView.getMenu().size();i++){
            navigationView.getMenu().getItem(i).setChecked(false);
        }
    }

    /**
     * An open drawer only closes. With an empty back stack, the dashboard asks before leaving and
     * any other screen returns to the dashboard; otherwise the default handling pops the stack.
     * Since replaceFragment adds nothing to the back stack, the empty-stack path is the usual one.
     */
    @Override
    public final void onBackPressed() {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            boolean curr = false;
            boolean res = drawer.isDrawerOpen(GravityCompat.START);
            if (res) curr = true;
            if (curr) {
                drawer.closeDrawers();
            } else {
               int count=getSupportFragmentManager().getBackStackEntryCount();
                Log.e("Error-count","ccc "+count);
                if(count==0){
                    if (getSupportFragmentManager().findFragmentById(R.id.container_activity) instanceof DashboardFragment) {
                        // The two answers of the exit prompt are handled by ResultListener code 5
                        // and MultiCallbackListener code 6.
                        DialogUtils.showConfirmDialog("\u00bfEst\u00e1 seguro que desea salir de la aplicaci\u00f3n?", activity,new ResultListener(this,5),new MultiCallbackListener(6));

                    }
                    else {
                        showHomeFragment();
                    }

                }
                else {
                    super.onBackPressed();
                }
            }
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Consumes only the key-up of the back key on a view this listener is set on; every other
        // key, and the back key-down, pass through.
        return event.getAction()==KeyEvent.ACTION_UP&&(keyCode==KeyEvent.KEYCODE_BACK);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed with no action; onCreateOptionsMenu inflates nothing, so
        // it only matters if a menu adds that id.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Order matters here. The onboarding marker is checked before super.onCreate, and font scaling
     * is fixed before the layout is inflated. activity, both preference stores and appBarLayout
     * are set before showHomeFragment, which uses them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try{
           // When the onboarding marker reads "init_onboard", it is rewritten to "none", so this
           // branch runs once per marker.
           if(PreferenceUtils.getString(this, "screem_onboard_app")!=null&&PreferenceUtils.getString(this, "screem_onboard_app").equals("init_onboard")){
                Intent introIntent = new Intent(this, WelcomeActivity.class);
                SharedPreferences appPreferencesTemp = this.getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);
                PreferenceUtils.putString(appPreferencesTemp, "screem_onboard_app","none");
            }
        }
        catch (Exception ignored){}

        super.onCreate(savedInstanceState);


        try {
            // Forces font scale 1.0 and sets scaledDensity equal to density, so sp sizes render
            // like dp whatever the system font size; at density 3.0, 14 sp takes 42 px.
            Configuration configuration = getResources().getConfiguration();
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = getWindowManager().getDefaultDisplay();
            display.getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Error-config","errCongurationZoomDefault "+e.getMessage());

        }

        setContentView(R.layout.activity_dasboard);
        servicesConfig=new ConfigurationUIFBFragment(ContentServicesClientFb.class);
        registerLoginConfig=new ConfigurationUIFBFragment(ContentRegisterLoginFb.class);
        // Screen text for the share entry is requested under "sections/customer_service" and
        // delivered through ResultListener code 1; if the request throws, the default content is
        // used at once.
        try{
            servicesConfig.getConfigurationsUI("sections/customer_service", "content", new ResultListener(this,1));
        }
        catch (Exception ex){
            servicesContent = ContentServicesClientFb.listDefaultServicesClient();
            updateShareMenu();
        }
        try{
            // The register-dialog texts are requested the same way through code 0, and loaded from
            // the defaults when the request throws.
            registerLoginConfig.getConfigurationsUI("sections/dialog_register_login", "content", new ResultListener(this,0));
        }
        catch (Exception ex){
            loadRegisterLoginStrings(ContentRegisterLoginFb.listDefaultRegisterLogin());
        }

        activity = this;
        fragmentPreferences = activity.getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE);
        // This is the same "aorapreferences" store the onboarding marker was written to above.
        appPreferences = (SharedPreferences) activity.getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);
        try{
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitle("");
            setSupportActionBar(toolbar);

            try {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }catch (Exception ex){}
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            navigationView = findViewById(R.id.nav_view);
            LinearLayout linearContainer =findViewById(R.id.container_linear);
            // The toggle ties the toolbar's drawer button to the drawer, and syncState draws it in
            // its current state. Any failure in this block leaves the drawer without its item
            // listener, silently.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer,toolbar, 0, 0);
            drawer.addDrawerListener(toggle);
            toggle.syncState();
            navigationView.setNavigationItemSelectedListener(this);
        }
        catch(Exception ex){
        }
        // appBarLayout must be found before showHomeFragment, which resizes and recolors it.
        appBarLayout = findViewById(R.id.appBar);
        showHomeFragment();


        // Resolve the incoming dynamic link and attach success and failure listeners bound to this activity
        try{
            Intent intent = getIntent();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            MultiCallbackListener callbackListener = new MultiCallbackListener(5);
            // Both listeners are bound to this activity, so they are dropped when it stops.
            FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
            // The pending link is resolved from the launch intent; a failure setting up the lookup
            // is swallowed and the rest of onCreate continues.
            Task<PendingDynamicLinkData> linkTask = dynamicLinks.getDynamicLink(intent);
            g.g_2 successListener = new g.g_2(this, supportFragmentManager, callbackListener, 15, 0);
            linkTask.addOnSuccessListener(this, successListener);
            p8.b_2 failureListener = new p8.b_2();
            linkTask.addOnFailureListener(this, failureListener);
        }
        catch(Exception ignored){}

        Intent intent = getIntent();


        // A "notify" extra with a notify value or a category opens the message screen for category
        // "CHAT" and the notifications screen otherwise. A true "dynamicLink" extra then schedules
        // the carried call action with forceAction set.
        try {
            Notify notify= (Notify)intent.getSerializableExtra("notify");
            if(notify!=null){

                if(notify.getNotify()!=null||notify.getCategoria()!=null){
                    if(notify.getCategoria()!=null&&notify.getCategoria().equals("CHAT")){
                        openExecutionPasMsg();
                    }
                    else openNotifications();

                }
            }
            if(intent.getSerializableExtra("dynamicLink")!=null&&(Boolean )intent.getSerializableExtra("dynamicLink")){
                if(intent.getSerializableExtra("delay")!=null) {
                    // The force flag is set here already when a delay is present, before the timer
                    // fires.
                    DashboardFragment.forceCallAction=true;
                }
                scheduleCallAction(intent,true,this,getSupportFragmentManager());
            }

        }
        catch(Exception ignored){

        }


         // Logs the menu scene and resets the two preference keys that selectDrawerItem and the
         // menu openers also reset.
         AnalyticsActivity.logSceneEvent(activity,"menu_aora_scene","menu_aora_scene","",new Bundle());
        PreferenceUtils.putString(appPreferences, "frg_preforms_menu","no");
        PreferenceUtils.putString(fragmentPreferences, "isFragmentParent","0");
        // The notification badge starts hidden.
        badgeNotifyText = findViewById(R.id.badgeNotify);
        badgeNotifyText.setVisibility(View.GONE);
        TextView badgeNotifyPasText = findViewById(R.id.badgePasMsg);

        ImageView btnhome=findViewById(R.id.toolbar_image);
        // The toolbar image, both toolbar buttons and the drawer texts each get a distinct
        // ClickListener code from 0 to 5; the header's name and photo use 6 and 7.
        btnhome.setOnClickListener(new ClickListener(this, 0));




        Button notifyBtn =findViewById(R.id.btnNotify);
        notifyBtn.setOnClickListener(new ClickListener(this, 1));
        Button notifyPasBtn =findViewById(R.id.btnPasMsg);
        notifyPasBtn.setOnClickListener(new ClickListener(this, 2));
        loadUserHeader();

        // Requests the notification-policy permission through PermissionHelper each time the
        // screen is created.
        PermissionHelper.requestPermission(activity,Manifest.permission.ACCESS_NOTIFICATION_POLICY);

        versionText = (TextView) findViewById(R.id.nav_version);
        versionText.setText("1.3.8");

        whatsPasText = (TextView) findViewById(R.id.nav_whats_pas_app);
        sharedAppText = (TextView) findViewById(R.id.nav_shared_app);
        sharedAppText.setOnClickListener(new ClickListener(this, 3));

        customersServicesText = (TextView) findViewById(R.id.nav_customers_services1);
        customersServicesText.setOnClickListener(new ClickListener(this, 4));
        whatsPasText.setOnClickListener(new ClickListener(this, 5));


        // Attach a single-value listener to the signed-in user's record
        try {
            String userUid = "";

        if(PreferenceUtils.getString(activity,"userid")!=null) userUid=PreferenceUtils.getString(activity,"userid");
        Log.e("Error-delete"," ll\u00f1\u00f1 "+userUid);
        // Skipped when no user id is stored, so no record listener is attached for such users.
        if(userUid!=null&&!userUid.equals("")){

            ResultListener resultListener=new ResultListener(this,2);
            y0_2 userRef = ActivityUtils.getDatabase().c("/USERS/").n(userUid);
            Dispatcher dispatcher = new Dispatcher(14,resultListener);
            userRef.c(new h0_2((pd.o_2) userRef.C, new x_2(userRef, dispatcher, 17), userRef.h()));
        }
        }
        catch (Exception ex){}
    }



    public static void shareApp(FragmentActivity mContent) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        String shareLabel=shareText;
        if (shareLabel == null||shareLabel.length()<=0) {
            shareLabel="Instala Vento para conocer los cientos de servicios disponibles.\n"+
                            " https://vento.example/app";

        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareLabel);
        shareIntent.setType("text/plain");
        mContent.startActivity(Intent.createChooser(shareIntent, "Compartir Vento"));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }



    @Override
    public final void onResume() {
        // Each resume hides the keyboard and reads the user's /USERS/ record through Dispatcher
        // code 18. It then refreshes the card types and the header, and acts on any pending
        // "initialFragment".
        super.onResume();

        hideKeyboard();
        ResultListener resultListener=new ResultListener(this,4);
        String uid = PreferenceUtils.getString(activity, "userid");
        kd.h_2.a(ActivityUtils.getApp()).b().n("/USERS/").n(uid).d(new Dispatcher(18,resultListener));

        try {
            CardInfo.refreshCardTypes(this);
            SharedPreferences sharedPreferences = getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE);
            String openFragment =null;
            // Only a stored key is acted on. Every handled case removes "initialFragment", so the
            // same request does not repeat on the next resume.
            if(sharedPreferences.contains("initialFragment")){
                openFragment=sharedPreferences.getString("initialFragment","");
            }

        loadUserHeader();
           switch (openFragment){
               // Unlike the other routes, this one resets "isFragmentParent" itself, because it
               // bypasses selectDrawerItem.
               case "SERVICE_REQUEST_FRG":
                    PreferenceUtils.remove(activity, "fragmentPreference", "initialFragment");
                    PreferenceUtils.putString(fragmentPreferences, "isFragmentParent","0");
                   replaceFragment(new MyServicesFragment());
                   break;
               case "SERVICE_PREFORMS_FRG":
                  PreferenceUtils.remove(activity, "fragmentPreference", "initialFragment");
                  appBarLayout.setBackgroundColor(com.bumptech.glide.c_2.m(activity, R.color.colorPrimaryDark));
                  replaceFragment(new ProformaClientListFragment());

                   break;
               // The stored "palabracupon" word, trimmed and empty when missing, prefills the
               // coupon dialog. It is then removed so a later resume does not reuse it.
               case "CUPON_DYNAMIC":
                   DashboardFragment.forceCallAction=true;
                   PreferenceUtils.remove(activity, "fragmentPreference", "initialFragment");
                   String palabraCupon=PreferenceUtils.getString(activity,"palabracupon");
                   if(palabraCupon==null)  palabraCupon="";
                   PromotionListFragment.showPrefilledCouponDialog(activity,palabraCupon.trim(),new Dispatcher(3,this));
                   PreferenceUtils.remove(activity, "aorapreferences","palabracupon");
                   break;
               case "CUPON_DYNAMIC_BACK":
                   DashboardFragment.forceCallAction=true;
                   PreferenceUtils.remove(activity, "fragmentPreference", "initialFragment");
                   replaceFragment(new PromotionListFragment());
                   break;
               // Proformas open through selectDrawerItem(10) only for logged-in users, and guests
               // get the register dialog. The key is removed first, so a guest is not prompted
               // again on the next resume.
               case "menu_proforma":
                   DashboardFragment.forceCallAction=true;
                   PreferenceUtils.remove(activity, "fragmentPreference", "initialFragment");
                   AnalyticsActivity.logSceneEvent(activity,"menu_proform_scene","menu_aora_scene","menu_proform_scene",new Bundle());
                   if(!isUserLoggedIn()){
                       showRegisterDialog(activity);
                   }
                   else{
                       selectDrawerItem(10);
                   }
                   break;
               case "cupones":
                   DashboardFragment.forceCallAction=true;
                   PreferenceUtils.remove(activity, "fragmentPreference", "initialFragment");
                   replaceFragment(new PromotionListFragment());
                   break;
               // The sharing screen opens only when the same check loadUserHeader uses for the
               // header name passes; the key is removed either way.
               case "referir":
                   DashboardFragment.forceCallAction=true;
                   PreferenceUtils.remove(activity, "fragmentPreference", "initialFragment");
                   if(com.bumptech.glide.c_2.W(activity)){
                       showMenuFragment();
                   }
                   break;
               case "que_es_un_pas":
                   DashboardFragment.forceCallAction=true;
                   PreferenceUtils.remove(activity, "fragmentPreference", "initialFragment");
                   startActivity(new Intent(this, WhatsPasActivity.class));
                   break;
               case "servicio_cliente":
                   DashboardFragment.forceCallAction=true;
                   PreferenceUtils.remove(activity, "fragmentPreference", "initialFragment");
                   selectDrawerItem(7);
                   break;
               case "SHARED_SCREEM":
                   DashboardFragment.forceCallAction=true;
                   PreferenceUtils.remove(activity, "fragmentPreference", "initialFragment");
                   showMenuFragment();
                   break;
               default:
                   break;
           }
        }
        catch (Exception ex){}
        try{
           // A token is requested on every resume, and its result arrives through ResultListener
           // code 3.
           fetchToken(NavigationActivity.this,new ResultListener(NavigationActivity.this,3));
        }
        catch (Exception ex){
        }

        try{
            // The first resume only sets resumed. Later resumes check location permission and,
            // with GPS on, request one location fix delivered through CallbackDispatcher code 1.
            if(resumed){
                if(LocationPermissions.checkLocationPermission(activity, this)){
                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    if(gps_enabled){
                        try {
                            int locationApi = za.e_2.a;
                            ha.g_2 locationClient = new va.a_2(this);
                            ia.n_2 taskBuilder = new ia.n_2();
                            taskBuilder.D = u8.a_2.L;
                            taskBuilder.B = 2414;
                            locationClient.c(0, taskBuilder.a())
                                    .a(new CallbackDispatcher(1,this));
                        } catch (SecurityException ignored) {
                        }

                    }
                    else {
                        // With GPS off, a null location is filed under userId with the current
                        // time, so the record still gets a fresh timestamp.
                        ActivityUtils.updateUserLocation(userId, null, DateUtils.getCurrentDateTime());

                    }
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so the check is
                    // gated on that level; it is reached only when location permission was
                    // granted.
                    try {
                        // Android 13 and above
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Dexter.withActivity(this)
                                    .withPermissions(
                                            Manifest.permission.POST_NOTIFICATIONS)
                                    .withListener(new SettingsPermissionListener(this))
                                    .onSameThread()

                                    .check();

                        }
                    }
                    catch (Exception ignored){}
                }
            }

            // Set after the block, so the first resume skips it. A throw inside the try before
            // this line leaves resumed false, and the next resume treats itself as the first
            // again.
            resumed=true;
        }
        catch (Exception ignored){}

    }

    /**
     * Asks for the device token; results arrive through TokenResultCallback, which carries
     * bundleData and resultListener.
     */
    public static void fetchToken(Context ctx, ResultListener resultListener) {

        Bundle bundleData=new Bundle();
        try{
            ActivityUtils.requestDeviceToken(new TokenResultCallback(bundleData, ctx, resultListener, 0));
        }
        catch (Exception ignored){
            // When the request throws at once, the error is logged as an analytics event and the
            // listener receives "no-token" followed by the exception text.
            bundleData.putString("type","error catch");
            bundleData.putString("msg"," "+ignored.getMessage());
            bundleData.putString("token", " no-token ");
            AnalyticsActivity.logSceneEvent(ctx,"error_token_fcn","error_token_fcn","",bundleData);
            resultListener.onResult("no-token"+ignored.toString());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. The three listed options show the map
        // list; any other option, including a missing one (empty string), shows the dashboard. For
        // example, "SERVICE_REQUEST_FRG" shows the map here, not the services screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String option = "";
            if (data != null && data.getStringExtra("opcion") != null) {
                option = "" + data.getStringExtra("opcion");
            }
            switch (option) {
                case "nav_menu_mapa_adress":
                case "SERVICE_REQUEST_FRG":
                case "nav_menu_mapa":
                    showMapFragment();
                    break;
                default:
                    showHomeFragment();
                    break;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        startedState=0;
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * The three provider callbacks are left empty; only onLocationChanged acts on location events.
     */
    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {

    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onLocationChanged(Location location) {
             // Coordinates are stored as decimal strings, then a reverse address lookup starts
             // with them and the location is filed under userId with the current time. A null
             // location files null instead.
             if(location != null){
               String l1 = ""+location.getLatitude(), l2 = ""+location.getLongitude();
               mAddresLocation.setLatitude(l1);
               mAddresLocation.setLongitude(l2);

               new AddressLookupTask(this,1).execute(String.valueOf(mAddresLocation.getLatitude()),
                        String.valueOf(mAddresLocation.getLongitude()));

                 ActivityUtils.updateUserLocation(userId, mAddresLocation, DateUtils.getCurrentDateTime());

            }
            else {
                    ActivityUtils.updateUserLocation(userId, null, DateUtils.getCurrentDateTime());
            }
    }

}
