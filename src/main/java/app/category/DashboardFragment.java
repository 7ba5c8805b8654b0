package app.category;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsActivity;
import app.banner.BannerAdapter;
import app.callback2.BaseConfigurationFragment;
import app.callbacks.Dispatcher;
import app.categories.ResultCategoria;
import app.category2.CategoryAdapter;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.dispatch.CallbackDispatcher;
import app.links.IntentResolver;
import app.listeners.DialogCloseListener;
import app.loading.LoadingState;
import app.model.login.CallAction;
import app.payment2.DateUtils;
import app.payment2.ServerRequest;
import app.payment2.SwipeRefreshTouchListener;
import app.tasks.ScrollToPositionTask;
import app.ui2.PaymentUtils;
import app.util.ActivityUtils;

import com.taldazo.app.Activity.InfoBarDashboard;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.Services.SearchServiceActivity;
import com.taldazo.app.Model.Banner.ContentUserBannerResponseFb;
import com.taldazo.app.Model.Banner.UserBannerResponseFb;
import com.taldazo.app.Model.ConfigurationsUI.BaseFragmentConfigurationUI;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFBFragment;
import com.taldazo.app.Model.ModelDeserializer;
import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import database.DatabaseClient;
import database.DatabaseNode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Home screen with the categories grid and the promo banners
 */
public class DashboardFragment extends BaseConfigurationFragment<ContentUserBannerResponseFb> implements View.OnKeyListener, View.OnClickListener {

    public RecyclerView categoriesList;
    public View rootView;
    public TextView searchEdit;

    public FragmentActivity activityRef;
    public Gson gson;
    public ResultCategoria categoriesResponse = null;
    public TextView nameText;

    //Banner
    public LinearLayout infoBarLayout;
    public RecyclerView bannersList;
    public BannerAdapter bannerAdapter;
    public SwipeRefreshLayout refreshLayout;
    public FragmentActivity hostActivity;
    public List banners = new ArrayList();

    //Banner option received in the arguments
    public String bannerOption = "";
    public String bannerKey = "";
    public boolean clicked = false;
    public int selectedIndex = 0;
    public int lastIndex = 0;
    //Call to action received with the categories
    public CallAction pendingCallAction;
    public static boolean forceCallAction;

    /**
     * Creates the home fragment view, loads greeting, categories and banner configuration
     *
     * @param paramLayoutInflater inflater used to render the fragment view
     * @param paramViewGroup      optional parent view
     * @param paramBundle         saved state
     * @return the fragment root view
     */
	@Override
	public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {

        //Get arguments to determinate if the user has choosed an option from banners
        try {

            Bundle bundle = getArguments();
            if(bundle != null) {

                // String concatenation keeps these fields non-null. An absent key yields the text
                // "null".
                bannerOption = "" + bundle.get("option");
                bannerKey = "" + bundle.get("key");
                // Defaults to false when the arguments do not carry the flag.
                clicked = bundle.getBoolean("isClicked",false);
                Log.e("Error-rre","bundle 2 option " + bannerOption);
            }

        }catch (Exception e){

        }

        this.activityRef = getActivity();
        // Concatenation guarantees a non-null configName for the per-user banner configuration set
        // below.
        String user = "" + PreferenceUtils.getString(this.activityRef, "userid");

        // These fields describe the per-user banner configuration: group "/banners", extra
        // "/USERS/" and the user id as the name.
        configurationUI = new ConfigurationUIFBFragment<>(ContentUserBannerResponseFb.class);
        modelClass = ContentUserBannerResponseFb.class;
        configGroup = "/banners";
        configName = user;
        configExtra = "/USERS/";

		this.rootView = paramLayoutInflater.inflate(R.layout.fragment_dashboard_2, paramViewGroup, false);
        this.hostActivity = getActivity();

        loadConfiguration();

        SharedPreferences shared =  getActivity().getSharedPreferences("fragmentPreference", 0);
        // Mode 0 is the private preference mode. This fragment always records "0" under
        // isFragmentParent.
        PreferenceUtils.putString(shared, "isFragmentParent", "0");

        ActivityUtils.configureActivity(getActivity());

        TextView emptyCat = this.rootView.findViewById(R.id.msg_bar_info);

        //Banner
        this.refreshLayout = this.rootView.findViewById(R.id.refreshDash);
        this.infoBarLayout = this.rootView.findViewById(R.id.ly_bar_info);
        // Hidden until showBanners receives at least one visible banner.
        this.infoBarLayout.setVisibility(View.GONE);
        this.bannersList = this.rootView.findViewById(R.id.rv_banners);
		this.categoriesList = this.rootView.findViewById(R.id.recycler_view_categorias);
        this.searchEdit = this.rootView.findViewById(R.id.edtSearch);
		this.nameText = this.rootView.findViewById(R.id.txtnombre);
        this.searchEdit.setOnClickListener(this);
        // Not focusable, so a tap goes straight to onClick and opens the search screen instead of
        // starting text entry.
        this.searchEdit.setFocusable(false);

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gsonBuilder.registerTypeAdapter(ResultCategoria.class, new ModelDeserializer(29));
        this.gson = gsonBuilder.create();

        // Two columns of categories.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        this.categoriesList.setLayoutManager(layoutManager);

        //Esconder Teclado
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(this.rootView.getWindowToken(), 0);

        this.updateWelcomeText();

		//Escalar textos y elementos de vistas dependendiendo de la densidad de pixeles
        try{
            // Wrapped so that a missing header view or an unexpected context does not stop the
            // fragment view from being created.
            scaleLayoutForScreen(this.rootView, this.hostActivity);
        }catch (Exception e){

        }

        this.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimaryDark),
                getResources().getColor(R.color.colorPrimary));

        this.refreshLayout.setOnRefreshListener(new CategoryListener(this));

        // The root view takes focus so that it receives key events. onKey returns false, so none
        // are consumed.
        this.rootView.setFocusableInTouchMode(true);
        this.rootView.requestFocus();
        this.rootView.setOnKeyListener(this);

        loadCategories();

        PaymentUtils.showDialog(getActivity(), "categories_scene", "categories_scene", "");

        return this.rootView;
	}

    /**
     * Updates the welcome text displayed on top of the dashboard
     */
    public final void updateWelcomeText(){

        // Runs on creation and again on every resume, so a changed name shows when the user
        // returns.
        String name = PreferenceUtils.getString(getActivity(), "clientName");
        String last_name = PreferenceUtils.getString(getActivity(), "clientLastName");
        String email = PreferenceUtils.getString(getActivity(), "clientEmail");

        if(l4_2.Q0(name)){
            name = "";
        }

        if (com.bumptech.glide.c_2.W(this.hostActivity)) {
            this.nameText.setText("Hola " + name);
        } else {

            String shipTextName = "Bienvenido a Zentro";
            this.nameText.setText(shipTextName);
        }
    }

    /**
     * Prepares the banner RecyclerView and its adapter, then triggers pending banner actions if needed
     *
     * @param configData the loaded {@link ContentUserBannerResponseFb} configuration
     */
    @Override
    public final void showConfiguration(BaseFragmentConfigurationUI configData) {

        ContentUserBannerResponseFb banner = (ContentUserBannerResponseFb) configData;

        try{

            if(banner != null && banner.getBanners() != null && banner.getBanners().size() > 0){

                ArrayList lsttmp = filterVisibleBanners(banner.getBanners());

                if(lsttmp.size() > 0 && !lsttmp.isEmpty()) {
                    showBanners(lsttmp);
                    // Once visible banners are shown, the listener is detached, so later changes
                    // to the node do not rebuild the list. handlePendingOption runs after
                    // showBanners because it reads bannerAdapter and the stored banners.
                    releaseRequest();
                    handlePendingOption();
                }else{

                    // Every banner was filtered out, so listen for the configuration again.
                    loadConfiguration();
                }

            }else{
                // No banners at all: keep the bar hidden and listen again.
                this.infoBarLayout.setVisibility(View.GONE);
                loadConfiguration();
            }

        }catch (Exception e){

            // Any failure while showing the banners also falls back to listening again.
            loadConfiguration();
        }
    }

    @Override
    public final BaseFragmentConfigurationUI createDefaultContent() {
        return super.createDefaultContent();
    }

    /**
     * Detaches the configuration listener and clears its references
     */
    public final void releaseRequest() {

        // The fields are cleared, so a second call, as from onDestroyView followed by onDestroy,
        // does nothing.
        try {

            if (this.sectionRequest != null) {
                this.sectionCall.removeListener(this.sectionRequest);
            }

            this.sectionRequest = null;
            this.sectionCall = null;

        } catch (Exception e) {

        }
    }

    public Dispatcher sectionRequest = null;
    public DatabaseNode sectionCall = null;

    /**
     * Starts listening for the home screen configuration
     */
    public final void loadConfiguration() {

        // On failure no listener is attached, and the banner bar stays hidden.
        releaseRequest();
        try {

            this.sectionCall = DatabaseClient.getInstance(ActivityUtils.getDatabaseApp()).getReference("/CONFIGURATIONS_UI//sections/home_screen").child("content");
            this.sectionRequest = new Dispatcher(11, this);

            this.sectionCall.addListener(this.sectionRequest);

        } catch (Exception e) {

        }
    }

    /**
     * Marks the home screen as shown in the navigation activity
     */
	@Override
	public final void onStart() {
		super.onStart();

		try {
			Log.e("Error-dym", "screem home ");
			// The same static values are set again in onCategoriesLoaded before a call to action
			// is dispatched.
			NavigationActivity.initialDelay = 1;
			NavigationActivity.startedState = 1;
		} catch (Exception e) {

		}
	}

    /**
     * Resumes the fragment by refreshing the welcome banner text
     */
	@Override
	public final void onResume() {
		super.onResume();

		try {
			this.updateWelcomeText();
		} catch (Exception e) {

		}
	}

    /**
     * Stops the fragment without any extra cleanup
     */
	@Override
	public final void onStop() {

		super.onStop();
	}

    /**
     * Releases the configuration listener when the fragment is destroyed
     */
	@Override
	public final void onDestroy() {

		super.onDestroy();
		releaseRequest();
	}

    /**
     * Releases the configuration listener when the fragment view is destroyed
     */
	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		releaseRequest();
	}

    /**
     * Lets key events pass through unhandled
     */
	public final boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) {

		return false;
	}

    /**
     * Handles clicks on the search field and opens the service search activity
     *
     * @param paramView view that was clicked
     */
	@Override
	public final void onClick(View paramView) {

        if (paramView.getId() == this.searchEdit.getId()) {

            AnalyticsActivity.logSceneEvent(getActivity(), "search_header_btn", "categories_scene", "search_header_btn", new Bundle());

            Intent mainIntent = new Intent(getActivity(), SearchServiceActivity.class);

            startActivity(mainIntent);
        }
    }

    /**
     * Displays the provided banners inside the RecyclerView and wires swipe gestures
     *
     * @param banners list of {@link UserBannerResponseFb} items that will be displayed
     */
    public final void showBanners(ArrayList banners) {

        try {

            // Stored so that findBannerByKey and handlePendingOption index the same list the
            // adapter shows.
            this.banners = banners;

            this.infoBarLayout.setVisibility(View.VISIBLE);
            this.bannersList.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.hostActivity, LinearLayoutManager.HORIZONTAL, false);
            this.bannersList.setLayoutManager(layoutManager);
            this.bannerAdapter = new BannerAdapter(this.hostActivity, banners, new CallbackDispatcher(24, this, banners));
            this.bannersList.setAdapter(this.bannerAdapter);

            enableHorizontalScrolling(this.bannersList);

            // The touch listener is only attached when there is more than one banner to swipe
            // between.
            if (banners.size() > 1) {

                this.bannersList.addOnItemTouchListener(new SwipeRefreshTouchListener(this.refreshLayout));
            }

        }catch (Exception e){

        }
    }

    /**
     * Attaches the snapping helper to the banner list and nudges it horizontally
     *
     * @param recyclerView horizontal banner list to configure
     */
    private void enableHorizontalScrolling(RecyclerView recyclerView) {

        try {

            new PagerSnapHelper().attachToRecyclerView(recyclerView);

            // A 5 pixel horizontal scroll to the right right after attaching the snap helper.
            recyclerView.smoothScrollBy(5, 0);

        }catch (Exception e){

        }
    }

    /**
     * Looks up the {@link UserBannerResponseFb} matching the current {@code bannerKey} argument
     *
     * @return the deep-linkable banner instance or {@code null} if it is not available
     */
    public final UserBannerResponseFb findBannerByKey(){

        UserBannerResponseFb result = null;

        try{

            if(this.banners != null && this.banners.size() > 0){

                for (int i = 0; i < this.banners.size(); i++) {

                    // Matching ignores case and stops at the first match. When nothing matches,
                    // selectedIndex keeps its previous value.
                    if (((UserBannerResponseFb)this.banners.get(i)).getKey().equalsIgnoreCase(this.bannerKey)){

                        result = (UserBannerResponseFb)this.banners.get(i);
                        this.selectedIndex = i;
                        break;
                    }
                }
            }

        }catch (Exception e){

            // A failure during the search, such as a banner with a null key, resets the index and
            // returns null.
            this.selectedIndex = 0;
        }

        return result;
    }

    /**
     * Scrolls to the requested banner and launches it if the user previously interacted with it
     */
    public final void handlePendingOption(){

        try{

            // The option arrives as text built from the arguments. A missing "option" key becomes
            // "null", which matches neither branch and is simply cleared below.
            if(this.bannerAdapter != null && this.bannerOption != null && this.bannerOption.length() > 0){

                UserBannerResponseFb mbanner = null;

                if(bannerOption.equalsIgnoreCase("multibanner")) {

                    mbanner = findBannerByKey();

                    if (mbanner != null) {

                        try {
                            // Posted so the scroll runs after the adapter just set in showBanners
                            // has had a chance to lay out its items.
                            new Handler().post(new ScrollToPositionTask(this.selectedIndex, 1, this.bannersList));
                        } catch (Exception e) {

                        }

                        // A multibanner option opens the banner only when the arguments said it
                        // was clicked. Otherwise the list only scrolls to it.
                        if (this.clicked) {

                            onBannerClicked(mbanner);
                        }
                    }

                }else if(bannerOption.equalsIgnoreCase("banner")){

                    // The plain "banner" option always opens the first banner, whatever the
                    // clicked flag. showConfiguration calls this only with a non-empty list.
                    mbanner = (UserBannerResponseFb) this.banners.get(0);
                    onBannerClicked(mbanner);
                }

                //Limpiar la opción ya atendida
                bannerOption = "";
            }

        }catch (Exception e){

        }
    }

    /**
     * Filters the banners that are still valid according to {@code date_vigency}
     *
     * @param banners raw list of {@link UserBannerResponseFb} instances
     * @return list of banners that should be shown
     */
    public static ArrayList filterVisibleBanners(List banners){

        ArrayList result = new ArrayList();

        // A list element that is not a UserBannerResponseFb ends the loop here; the banners
        // collected so far are still returned.
        try{

            for (UserBannerResponseFb item : (List<UserBannerResponseFb>) banners) {
                // Banners that are not visible, or that have a null or blank date_vigency, are
                // never kept.
                if (item != null && item.isVisible() && item.getDate_vigency() != null && item.getDate_vigency().trim().length() > 0) {
                    boolean anexar = false;
                    String fechaIni = "" + item.getDate_vigency();

                    try {

                        // The current time and the vigency are parsed with the same
                        // DateUtils.DATE_TIME_FORMAT, so both sides compare at the same precision.
                        String now = "" + DateUtils.getCurrentDateTimeWithSeconds();

                        Date dateNow = DateUtils.DATE_TIME_FORMAT.parse(now);
                        Date dateVigency = DateUtils.DATE_TIME_FORMAT.parse(fechaIni);

                        // Kept while now is on or before the vigency. With now at 10:00:00, a
                        // vigency of 10:00:01 or 10:00:00 keeps the banner and 09:59:59 drops it.
                        if (dateNow != null && dateNow.before(dateVigency)) {

                            anexar = true;

                        } else if (dateNow != null && dateNow.equals(dateVigency)) {
                            anexar = true;
                        } else if (dateNow == null) {

                            anexar = false;
                        }

                    } catch (Exception e) {

                        // An unparseable vigency drops the banner.
                        anexar = false;
                    }

                    if (anexar) {

                        result.add(item);
                    }
                }
            }

        }catch (Exception e){

        }

        return result;
    }

    /**
     * Opens the banner detail, making sure to track analytics before routing
     *
     * @param banner banner selected by the user
     */
    public final void onBannerClicked(UserBannerResponseFb banner) {

        try {

            //Default banner opens the internal info detail
            if (banner.getValidateDefault() != null && banner.getValidateDefault().equals("default")) {

                releaseRequest();

                AnalyticsActivity.logSceneEvent(this.hostActivity, "see_detail_bar_info_btn", "categories_scene", "see_detail_bar_info_btn", new Bundle());

                Intent internalPanel = new Intent(this.hostActivity, InfoBarDashboard.class);
                internalPanel.putExtra("name", "" + banner.getText());
                // The extra key is spelled "dafault" in both branches, and the receiving screen
                // has to read the same spelling.
                internalPanel.putExtra("dafault", true);

                startActivity(internalPanel);

            } else {

                //si action addcontent existe, entonces enviar todos los datos a la acción, de lo contrario abrir el dynamic link
                if (banner.isAddContent() && banner.getContent() != null) { //Abrir vista interna

                    // Analytics are logged before the navigation starts in both non-default
                    // branches.
                    trackBannerEvent(false, banner);

                    // The whole banner is passed as the string a plain Gson builds from it.
                    String data = new Gson().toJson(banner);

                    Intent infoPanel = new Intent(this.hostActivity, InfoBarDashboard.class);
                    infoPanel.putExtra("name", "" + banner.getText());
                    infoPanel.putExtra("content", data);
                    infoPanel.putExtra("dafault", false);

                    startActivity(infoPanel);

                } else { //Abrir por link

                    trackBannerEvent(true, banner);

                    openDynamicLink(banner);
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Logs an analytics event when a banner row is pressed
     *
     * @param opensLink true if the banner opens a dynamic link, false if it opens the info detail
     * @param banner    related {@link UserBannerResponseFb}
     */
    public final void trackBannerEvent(boolean opensLink, UserBannerResponseFb banner){

        Bundle params = new Bundle();
        try{
            // Concatenation turns missing fields into the text "null" rather than leaving them
            // out.
            params.putString("name", "" + banner.getName());
            params.putString("background_img", "" + l4_2.L0(banner.getBackground_img() != null ? "" + banner.getBackground_img() : ""));
            params.putString("text", "" + banner.getText());
            params.putString("text_btn", "" + banner.getText_button());

            // The dynamic link is logged only for banners that open a link.
            if (opensLink) {

                params.putString("dynamic_link", "" + l4_2.L0(banner.getDynamic_link() != null ? "" + banner.getDynamic_link() : ""));
            }

            AnalyticsActivity.logSceneEvent(this.hostActivity, "row_banner", "categories_scene", "row_banner", params);

        } catch (Exception e) {

        }
    }


    /**
     * Opens the dynamic link configured on the selected banner
     *
     * @param banner banner whose dynamic link will be opened
     */
    public final void openDynamicLink(UserBannerResponseFb banner) {
        try {

            // A null or blank link opens nothing.
            if (banner.getDynamic_link() != null && banner.getDynamic_link().trim().length() > 0) {

                Uri mDynamicLink = Uri.parse("" + banner.getDynamic_link().trim());

                if (mDynamicLink != null) {

                    Bundle newArgs = InfoBarDashboard.parseDeepLink(this.hostActivity, mDynamicLink, "bar");
                    // A link for which no bundle is returned is ignored.
                    if (newArgs != null) {

                        FragmentActivity activity = this.hostActivity;
                        getActivity().getSupportFragmentManager();
                        IntentResolver.resolve(newArgs, activity);

                    }
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Handles the response returned by the categories endpoint and updates the RecyclerView
     *
     * @param paramJSONObject JSON response obtained from the REST call
     */
    public final void onCategoriesLoaded(JSONObject paramJSONObject) {

        // Parsed with the Gson built in onCreateView, which carries the custom deserializer for
        // ResultCategoria.
        this.categoriesResponse = (ResultCategoria) this.gson.fromJson(paramJSONObject.toString(), ResultCategoria.class);

        // Passes only when the parsed response has a non-null, non-empty categorias list; anything
        // else shows the blocking error dialog instead.
        if (this.categoriesResponse != null && this.categoriesResponse.categorias != null && (this.categoriesResponse.categorias == null || this.categoriesResponse.categorias.size() > 0)) {

            List localArrayList = new ArrayList();

            if (this.categoriesResponse.categorias != null) {

                localArrayList = this.categoriesResponse.categorias;
            }

            this.categoriesList.setAdapter(new CategoryAdapter(this.hostActivity, localArrayList, new CategoryListener(this)));

        } else {

            Dialog localDialog = DialogUtils.showAlertDialog("Lo sentimos, ocurrio un error al cargar las categorías, intente nuevamente mas tarde.", this.hostActivity, new DialogCloseListener(20));

            if (localDialog != null) {

                localDialog.setCancelable(false);
            }
        }

        try {

            if (paramJSONObject.has("call_to_action")) {

                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setDateFormat("M/d/yy hh:mm a");
                gsonBuilder.registerTypeAdapter(CallAction.class, new ModelDeserializer(26));
                pendingCallAction = (CallAction) gsonBuilder.create().fromJson(paramJSONObject.get("call_to_action").toString(), CallAction.class);
                Log.e("Error-dym", "validateRsCallAction if " + pendingCallAction.toString());

                try {
                    // When forceCallAction is set, the action is marked clicked, so the check
                    // below returns without dispatching it.
                    if (forceCallAction) {

                        if (pendingCallAction != null && !pendingCallAction.isClicked) {
                            pendingCallAction.isClicked = Boolean.TRUE;
                        }
                    }
                } catch (Exception e) {

                }

                // An action that already arrived clicked, or was forced clicked above, is not
                // dispatched. It returns before the reset below, so it stays in pendingCallAction.
                if (pendingCallAction == null || pendingCallAction.isClicked) {

                    return;
                }

                try {

                    Log.e("Error-dym", "screem home ");
                    NavigationActivity.initialDelay = 1;
                    NavigationActivity.startedState = 1;
                } catch (Exception e) {

                }

                // The copy is always marked clicked, because dispatchCallAction acts only on
                // clicked actions. The received action itself is registered unchanged afterwards.
                CallAction builtAction = buildCallAction(pendingCallAction.delay);

                FragmentManager fragmentManager;

                try {
                    fragmentManager = getFragmentManager();
                } catch (Exception e) {

                    fragmentManager = getFragmentManager();
                }

                dispatchCallAction(builtAction, this.getActivity(), fragmentManager);

                try {
                    ActivityUtils.registerCallAction(this.activityRef, this.pendingCallAction);
                } catch (Exception e) {

                }

            } else if (pendingCallAction == null) {

                // No call_to_action in the response and nothing pending: nothing to clear.
                return;
            }

            // Reached after a dispatch, or when the response has no call_to_action while an older
            // one is still pending. In both cases the pending action is dropped.
            this.pendingCallAction = null;
        } catch (Exception e) {

        }
    }

    /**
     * Opens the dynamic link of a clicked call to action through the navigation activity
     *
     * @param callAction      call to action to dispatch
     * @param activity        hosting activity
     * @param fragmentManager fragment manager of the host
     */
    public static void dispatchCallAction(CallAction callAction, Activity activity, FragmentManager fragmentManager) {

        try {

            Log.e("Error-dym", "rsEventClickCallAction dashboard " + callAction.toString());

            // Actions not marked clicked are ignored.
            if (callAction.isClicked) {

                // A null dynamicLink or a null bundle throws here and is swallowed, so nothing is
                // dispatched.
                Bundle bundle = InfoBarDashboard.parseDeepLink(activity, Uri.parse("" + callAction.dynamicLink.trim()), "");

                Integer delay = callAction.delay;
                // Falls back to 1 when delay is null. Actions from buildCallAction always carry a
                // value.
                bundle.putSerializable("delay", delay != null ? delay.intValue() : 1);

                Boolean isClicked = callAction.isClicked;
                bundle.putSerializable("isClickedR", isClicked != null ? isClicked.booleanValue() : false);
                bundle.putSerializable("minDelay", callAction.getMinDelayScreen());

                Log.e("Error-dym", "bundleDynamicLink " + bundle.toString());

                // The intent has no target. It only carries the extras for
                // NavigationActivity.handleIntent.
                Intent intent = new Intent();
                intent.putExtras(bundle);

                NavigationActivity.scheduleCallAction(intent, false, activity, fragmentManager);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Creates a clicked {@link CallAction} with the provided {@code delay}, copying the pending
     * action values or using defaults when they are missing
     *
     * @param delay delay that should be applied to the action
     * @return new {@link CallAction} ready to be used
     */
    public final CallAction buildCallAction(int delay) {
        CallAction resultAction = new CallAction();
        resultAction.isClicked = true;

        // The delay comes from the caller. The other fields copy the pending action or fall back
        // to fixed defaults: an empty link, "default_action", "default_id", nTime 1 and
        // minDelay 2.
        resultAction.delay = delay;
        resultAction.dynamicLink = (pendingCallAction != null && pendingCallAction.dynamicLink != null ? pendingCallAction.dynamicLink : "");
        resultAction.action = pendingCallAction != null && pendingCallAction.action != null ? pendingCallAction.action : "default_action";
        resultAction.id = pendingCallAction != null && pendingCallAction.id != null ? pendingCallAction.id : "default_id";
        resultAction.nTime = (pendingCallAction != null && pendingCallAction.nTime != null ? pendingCallAction.nTime : 1);
        resultAction.minDelayScreen = (pendingCallAction != null ? pendingCallAction.getMinDelayScreen() : 2);

        return resultAction;
    }

    /**
     * Fetches the categories JSON catalog from the backend and triggers the displayed results
     */
    public final void loadCategories() {

        LoadingState localLoadingState = new LoadingState(true);

        localLoadingState.prependId(R.id.lyLoadingCat);
        localLoadingState.dataIds = new int[]{R.id.lyDataCat};

        // The path "/categorias/agrupada" is appended to the string returned for the host
        // activity. The response reaches CategoryListener.
        ServerRequest.requestSilently(this.hostActivity, com.bumptech.glide.d_2.h(this.hostActivity).concat("/categorias/agrupada"), localLoadingState, new CategoryListener(this));
    }

    /**
     * Scales the header height and texts for extra-high density screens
     *
     * @param view    fragment root view
     * @param context hosting activity
     */
    public static void scaleLayoutForScreen(View view, Context context) {

        final DisplayMetrics metrics = new DisplayMetrics();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The context must be an Activity, or the cast above throws; the caller swallows that.
        int height = metrics.heightPixels;

        int dpi = displayMetrics.densityDpi;
        float scale;
        int sizeRecurso;

        // Only xxhdpi and denser screens are rescaled; lower densities keep the layout sizes. Here
        // the reference height is 1776 px, so a 1920 px screen gives a scale of about 1.081, and
        // the texts become 15 → 16.2 dp and 18 → 19.5 dp.
        if (dpi == DisplayMetrics.DENSITY_XXHIGH) {

            scale = (float) height / 1776;

            final float scaleText = 1;

            Float sizeText1 = 15.0f;
            Float sizeText2 = 18.0f;

            sizeText1 = sizeText1 * (scaleText * scale);

            sizeText2 = sizeText2 * (scaleText * scale);

            sizeRecurso = R.dimen._55sdp;

            applyScaledSizes(view, context, scale, sizeRecurso, sizeText1, sizeText2);

        } else if (dpi > DisplayMetrics.DENSITY_XXHIGH) {

            // The reference height is 2792 px. A 2560 px screen gives about 0.917, so the texts
            // become 19 → 17.4 dp and 22 → 20.2 dp. scaleText is 1 and does not change the result.
            scale = (float) height / 2792;

            final float scaleText = 1;

            Float sizeText1 = 19.0f;
            Float sizeText2 = 22.0f;

            sizeText1 = sizeText1 * (scaleText * scale);

            sizeText2 = sizeText2 * (scaleText * scale);

            sizeRecurso = R.dimen._61sdp;

            applyScaledSizes(view, context, scale, sizeRecurso, sizeText1, sizeText2);

        }
    }

    /**
     * Applies the scaled header height and text sizes to the header views
     */
    public static void applyScaledSizes(View rootView, Context context, Float scale, int sizeRecurso, Float sizeText1, Float sizeText2) {

        View vwlyGroup = rootView.findViewById(R.id.vw_cabe);
        TextView txtNombre = (TextView) rootView.findViewById(R.id.txtnombre);
        TextView txtSearch = (TextView) rootView.findViewById(R.id.txtSearchBuscar);

        float sizeHeight = context.getResources().getDimension(sizeRecurso);
        float newSizeHeight = sizeHeight * scale;
        ViewGroup.LayoutParams layoutParams = vwlyGroup.getLayoutParams();
        // The scaled height is truncated; 165 px × 1.081 = 178.4 gives 178. The params are changed
        // in place before the view is first laid out.
        layoutParams.height = (int) newSizeHeight;

        // Sizes are applied in dip units.
        txtNombre.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeText1);
        txtSearch.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeText2);
    }

}
