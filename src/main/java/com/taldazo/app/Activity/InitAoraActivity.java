/*
 * Welcome screen with sign-in, register, guest and work-with-us entry points, plus a country
 * picker. onCreate first sets the keys that tell BaseConfigurationActivity which remote content to
 * load (group "content", name "sections/init_screen", model ContentInitScreenFb), and
 * showConfiguration later copies that content's texts onto the screen. It also asks the registered
 * NavigationService for a link carried by the launching intent and attaches a success and a
 * failure listener that run on the main thread. The country is matched from the network country
 * code against a two-entry list and falls back to Ecuador. It is then shown and stored under
 * "country_app", and a result with request code 999 can replace it.
 */
package com.taldazo.app.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import analytics.AnalyticsActivity;

import com.taldazo.app.Model.ConfigurationsUI.BaseConfigurationUI;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFB;
import com.taldazo.app.Model.ConfigurationsUI.ContentInitScreenFb;
import com.taldazo.app.Model.ModelDeserializer;
import com.taldazo.app.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.country.Country;

import executors.UiThreadExecutor;

import app.callback2.BaseConfigurationActivity;
import app.callback2.InitAoraClickListener;
import app.callback2.InitAoraResponseHandler;

import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import lifecycle.LifecycleHost;

import links.NavigationService;

import listeners.FailureListener;

import app.model.login.LoginResult;

import app.dialog.PreferenceUtils;

import registry.ServiceRegistry;

import tasks.MainExecutors;
import tasks.NavigationTask;
import tasks.TaskListener;
import tasks.TaskOnStopCallback;

import app.util.ActivityUtils;

public class InitAoraActivity extends BaseConfigurationActivity {
    public ProgressBar progressBar;
    public InitAoraActivity activity;
    public Gson gson;
    public SharedPreferences preferences;
    public Button btnRegister;
    public TextView btnSignin,btnSigninGuest,txtWorkWithUs;
    public LoginResult loginResult;
    public Bundle savedState = null;
    public String linkSection = "";
    public String linkValue = "";
    /**
     * Read from the "invitado" launch extra; stays false when the activity starts without extras.
     */
    public boolean isGuest;

    public static final int REQUEST_CODE_COUNTRY = 0;
    public TextView txtCountryName;
    public ImageView imgCountry;
    public CardView cardCountry;
    /**
     * Null until the network code matches a listed country or a country result arrives;
     * updateCountryView replaces null with Ecuador, so after onCreate it is never null unless a
     * result carries no country.
     */
    public Country selectedCountry = null;

    /**
     * Builds a Country with selected always FALSE; callers that want it marked must set selected
     * themselves, as onCreate does for the matched entry.
     */
    public static Country createCountry(int id, String name, String code, int flagResId, String flagUrl,String dialCode){
        Country temp = new Country();
        temp.id = id;
        temp.name = name;
        temp.code = code;
        temp.selected = Boolean.FALSE;
        temp.flagResId = flagResId;
        temp.flagUrl = flagUrl;
        temp.dialCode = dialCode;
        return temp;
    }
    /**
     * Returns a new raw list on each call, so marking an entry selected in onCreate does not
     * affect later calls. The two codes are distinct, so list order never changes which entry
     * matches.
     */
    public static ArrayList getCountries() {
        ArrayList countries = new ArrayList();
        countries.add(createCountry(2,"México","mx", R.drawable.ic_mexico,"https://www.pngkey.com/png/full/12-128743_mexico-flag-in-rich-quality-definition-flag-of.png","+52" ));
        countries.add(createCountry(3,"Ecuador","ec", R.drawable.ic_ecuador,"https://www.pngkey.com/png/full/135-1355076_vlag-ecuador.png","+593" ));
        return countries;
    }

    /**
     * Shows the selected country's name and flag and writes its code to preferences. It must run
     * after onCreate has assigned preferences and the three country views. Example: network code
     * "MX" matched "mx", so México is shown and "mx" is stored; with no match the else branch
     * builds Ecuador and stores "ec".
     */
    public final void updateCountryView(){
        if (selectedCountry != null) {
              txtCountryName.setText(""+selectedCountry.name);
              imgCountry.setImageResource(selectedCountry.flagResId);
              PreferenceUtils.putString(preferences,"country_app",""+selectedCountry.code);
            }else {
                //Ecuador por defecto
                selectedCountry=  createCountry(3,"Ecuador","ec", R.drawable.ic_ecuador,"https://www.pngkey.com/png/full/135-1355076_vlag-ecuador.png","+593" );
                txtCountryName.setText("Ecuador");
                imgCountry.setImageResource(R.drawable.ic_ecuador);
                PreferenceUtils.putString(preferences,"country_app","ec");

            }
               Log.e("Error-erre", "d ");
            // Registered here rather than with the other buttons, so the card gets its listener
            // each time the country view is refreshed.
            cardCountry.setOnClickListener(new InitAoraClickListener(this,0));
    }

    @Override
    public final void showConfiguration(BaseConfigurationUI baseConfigurationUI) {
        // The cast is outside the try, so content of any other type throws instead of being caught
        // below.
        ContentInitScreenFb res = (ContentInitScreenFb)baseConfigurationUI;
        // The texts of the welcome message and the three entry buttons
        try {
            ((TextView) findViewById(R.id.txt_welcome_value)).setText(res.getMsg_main().getValue());
            btnSignin.setText(res.getBtn_login().getValue());
            btnRegister.setText(res.getBtn_register().getValue());
            btnSigninGuest.setText(res.getBtn_guest().getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These four keys are set before any other setup so the base class can find the section
        // "sections/init_screen" in group "content" and map it to ContentInitScreenFb.
        this.configurationUI = new ConfigurationUIFB<>(ContentInitScreenFb.class);
        this.modelClass = ContentInitScreenFb.class;
        this.configGroup = "content";
        this.configName = "sections/init_screen";
        setContentView(R.layout.activity_init_aora);
        activity = this;



        // The whole link lookup sits in one try, so a missing service, a null task or any other
        // exception is swallowed and the screen still builds.
        try {
            Intent intent = getIntent();
            InitAoraResponseHandler linkHandler = new InitAoraResponseHandler(this, 1);
            Class<NavigationService> serviceClass = NavigationService.class;
            NavigationService service;
            // The registry is read while holding the lock on the NavigationService class object.
            synchronized (serviceClass) {
                ServiceRegistry registry = ServiceRegistry.getInstance();
                synchronized (serviceClass) {
                    service = (NavigationService) registry.get(serviceClass);
                }
            }
            NavigationTask task = service.getLink(intent);
            // The success path hands the link result to an InitAoraResponseHandler built with code
            // 1; the scheduled call at the end of onCreate uses code 0.
            k4_2 successListener = new k4_2(28, this, linkHandler);
            // Listeners run on the main thread and are released when this activity stops
            UiThreadExecutor executor = MainExecutors.mainThread;
            TaskListener successEntry = new TaskListener(executor, successListener);
            task.listenerQueue.add(successEntry);
            // The activity's stop callback is looked up by tag and created only when absent.
            // Entries are added as WeakReferences, so the callback's list does not by itself keep
            // a listener alive.
            LifecycleHost host = LifecycleHost.b(this);
            TaskOnStopCallback stopCallback = (TaskOnStopCallback) host.findCallback(TaskOnStopCallback.class, "TaskOnStopCallback");
            if (stopCallback == null) {
                stopCallback = new TaskOnStopCallback(host);
            }
            synchronized (stopCallback.listeners) {
                stopCallback.listeners.add(new WeakReference(successEntry));
            }
            // Called once after each listener is queued, so each addition is followed by its own
            // check of the task.
            task.flushIfComplete();
            // The failure listener is registered the same way as the success one: queued on the
            // task, tracked weakly by the stop callback, then followed by a check of the task.
            FailureListener failureListener = new FailureListener(21);
            TaskListener failureEntry = new TaskListener(executor, failureListener);
            task.listenerQueue.add(failureEntry);
            LifecycleHost host1 = LifecycleHost.b(this);
            TaskOnStopCallback stopCallback1 = (TaskOnStopCallback) host1.findCallback(TaskOnStopCallback.class, "TaskOnStopCallback");
            if (stopCallback1 == null) {
                stopCallback1 = new TaskOnStopCallback(host1);
            }
            synchronized (stopCallback1.listeners) {
                stopCallback1.listeners.add(new WeakReference(failureEntry));
            }
            task.flushIfComplete();
        } catch (Exception e) {

        }


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            //The key argument here must match that used in the other activity
            isGuest=extras.getBoolean("invitado");

            Log.e("Error-sds", "no null init " + isGuest);
        } else {
            isGuest = false;
            Log.e("Error-sds", "null init " + isGuest);
        }


        // Must be assigned before updateCountryView runs below, since that method writes
        // "country_app" into these preferences.
        preferences = getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);


        // Dates parse in the "M/d/yy hh:mm a" pattern, and LoginResult goes through
        // ModelDeserializer with code 27; LoginActivity builds the same Gson.
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        builder.registerTypeAdapter(LoginResult.class, new ModelDeserializer(27));
        gson = builder.create();
        btnSignin = (TextView) findViewById(R.id.btn_signin);
        btnRegister = (Button) findViewById(R.id.btnRegister);
        btnSigninGuest = (TextView) findViewById(R.id.btn_signin_invitad);
        TextView txtWelcome = (TextView) findViewById(R.id.txt_welcome_value);
        ProgressBar barImg = (ProgressBar) findViewById(R.id.barImg);
        ImageView imgWelcome = (ImageView) findViewById(R.id.img_welcome);
        txtWorkWithUs=(TextView) findViewById(R.id.work_with_us);
        // OR-ing the underline flag into the current paint flags keeps any flags already set.
        txtWorkWithUs.setPaintFlags(txtWorkWithUs.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        Spinner spCountry=(Spinner)findViewById(R.id.sp_country);

        txtCountryName=(TextView)findViewById(R.id.txtCountryName);
        imgCountry=(ImageView)findViewById(R.id.imgCountry);
        cardCountry=(CardView)findViewById(R.id.cardCountry);

        progressBar = (ProgressBar) findViewById(R.id.pb);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_IN);

        try {
            // The placeholder and the error image are the drawable being loaded, so the welcome
            // image shows that drawable even if the load fails; override asks for a 1500 by 1300
            // result.
            RequestOptions options =    new RequestOptions()
                    .override(1500, 1300)
                    .placeholder(R.drawable.back_inicio_img_12)
                    .error(R.drawable.back_inicio_img_12);

            Glide.with(activity).load(R.drawable.back_inicio_img_12).apply(options).into(imgWelcome);
        }catch (Exception e){

        }
        ArrayList countries = getCountries();
        try {
            TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
            // The network code is compared case-insensitively against the lowercase list codes. An
            // empty code or one not in the list leaves selectedCountry null, and so does any
            // exception in this block.
            String countryCodeValue = telephonyManager.getNetworkCountryIso();
            for (int i = 0; i < countries.size(); i++) {
                if(((Country)countries.get(i)).code.equalsIgnoreCase(countryCodeValue)){
                    selectedCountry = (Country)countries.get(i);
                    ((Country)countries.get(i)).selected = Boolean.TRUE;
                    break;
                }
            }

            Log.e("Error-rer", "countryCodeValue " );


        } catch (Exception e) {

        }
        // Runs after detection so a matched country is shown and stored; otherwise Ecuador is
        // shown and stored.
        updateCountryView();

        LinearLayout lyfooter =(LinearLayout)findViewById(R.id.lyfooter);

        int Altura = 0;

        try {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            // The screen height in pixels goes into Altura, which keeps 0 if reading the metrics
            // fails.
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            Altura = displaymetrics.heightPixels;
        } catch (Exception e) {

        }
        Log.e("Error-ee", "eee " + Altura);
        // One listener class serves all four entry points; codes 1 to 4 tell the sign-in,
        // register, guest and work-with-us actions apart.
        btnSignin.setOnClickListener(new InitAoraClickListener(this,1));
        btnRegister.setOnClickListener(new InitAoraClickListener(this,2));
        btnSigninGuest.setOnClickListener(new InitAoraClickListener(this,3));
        txtWorkWithUs.setOnClickListener(new InitAoraClickListener(this,4));

        Bundle bundle = new Bundle();
        AnalyticsActivity.logSceneEvent(activity,"initaora_scene","initaora_scene","",bundle);

        // Hands an InitAoraResponseHandler with code 0 to ActivityUtils.schedule once the screen
        // and country are set up.
        ActivityUtils.schedule(new InitAoraResponseHandler(this, 0));
    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 999 with RESULT_OK is handled; other results leave the selection as it
        // is.
        if (requestCode == 999 && resultCode == RESULT_OK) {

            String action = "";
            // A missing intent or action leaves action as "", which fails the check below, so
            // nothing changes.
            if ((data != null) && (data.getStringExtra("action") != null) ) {
                action = data.getStringExtra("action");
            }
            if(action != null && action.equals("countrySelect")) {
                // If the result carries no country this becomes null, and updateCountryView then
                // falls back to Ecuador.
                selectedCountry = (Country)data.getSerializableExtra("country");
                Log.e("Error-erre", "d98 ");
                updateCountryView();
            }
        }
    }

}
