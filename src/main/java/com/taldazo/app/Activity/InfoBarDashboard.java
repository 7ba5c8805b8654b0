/*
 * Shows an information banner screen whose content comes either from a live database node or from
 * JSON passed in the intent. With the 'dafault' extra set, onCreate subscribes a
 * BannerValueListener to the home_screen content node. Otherwise it parses the 'content' extra as
 * UserBannerResponseFb and renders it at once through appendBannerData. appendBannerData shows
 * either a single content image or a text, list and footer layout, depending on the banner's
 * flags. parseDeepLink turns a tapped link into a bundle and logs where it was tapped.
 */
package com.taldazo.app.Activity;

import adapter.MultiItemAdapter;

import analytics.AnalyticsActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityUtils;

import base.BackClickListener;
import app.base.GeocodeCallback;

import app.callback2.BannerValueListener;

import com.taldazo.app.Model.Banner.ContentBannerResponseFb;
import com.taldazo.app.Model.Banner.UserBannerResponseFb;
import com.taldazo.app.R;
import com.bumptech.glide.b_2;
import com.google.gson.Gson;

import database.Database;
import database.DatabaseReference;

import imageoptions.ImageOptions;

import imaging.ImageLoader;
import imaging.ImageRequest;

import app.links.IntentResolver;

import app.callbacks.MultiClickListener;

import app.logging.ErrorLogger;

import transforms.ImageTransformation;
import imagescale.ScaleStrategy;

public class InfoBarDashboard extends GeocodeCallback {

    public static final int DEFAULT_CODE = 0;
    public InfoBarDashboard activity;
    public ImageView backButton;
    public TextView titleView;
    public TextView messageView;
    public RecyclerView messageList;
    public ImageView footerImage;
    public ImageView contentImage;
    public LinearLayout contentContainer;
    public LinearLayout footerContainer;
    public LinearLayout listContainer;

    /**
     * imageUrl, titleText and pageName feed the view_promotion analytics event; redirectUrl holds
     * the banner's target link.
     */
    public String imageUrl = "";
    public String titleText = "";
    public String pageName = "";
    public String redirectUrl = "";

    /**
     * Set together only in the database branch of onCreate and nulled together on cleanup, so a
     * non-null listener implies a reference to remove it from.
     */
    public BannerValueListener loadListener = null;
    public DatabaseReference dataReference = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_bar_dashboard);
        activity = this;
        LinearLayout footer = (LinearLayout) findViewById(R.id.lyfooter);
        backButton = (ImageView) findViewById(R.id.btnBack);
        titleView = (TextView) findViewById(R.id.title_content_info);
        messageView =  (TextView) findViewById(R.id.msg_content_info);
        listContainer =  (LinearLayout) findViewById(R.id.show_list_msg_content_info);
        messageList =  (RecyclerView) findViewById(R.id.list_msg_content_info);
        messageList.setHasFixedSize(true);
        messageList.setLayoutManager(new LinearLayoutManager(messageList.getContext(), 1, false));
        messageList.setItemAnimator(new DefaultItemAnimator());

        ImageView backgroundImage = (ImageView) findViewById(R.id.background_content_info);

        footerContainer = (LinearLayout) findViewById(R.id.show_img_footer_info);
        footerImage = (ImageView) findViewById(R.id.img_footer_info);
        contentContainer = (LinearLayout) findViewById(R.id.show_img_content_info);
        contentImage = (ImageView) findViewById(R.id.img_content_info);

        Intent intent= getIntent();
        if(intent != null){
            pageName = (String) intent.getSerializableExtra("name");
            // Reads the 'dafault' flag, false when absent; true selects the database source.
            Boolean defaultValue = intent.getBooleanExtra("dafault", false);
            if(defaultValue){
                try {
                    contentContainer.setVisibility(View.GONE);
                    // Listens on the 'content' child under the home_screen section; in this mode
                    // nothing is rendered in onCreate itself.
                    dataReference = Database.getInstance(ActivityUtils.getDefaultApp()).getReference("/CONFIGURATIONS_UI//sections/home_screen").child("content");
                    loadListener = new BannerValueListener(this);
                    dataReference.addValueEventListener(loadListener);

                } catch (Exception exception) { }
            } else {
                String content = (String) intent.getSerializableExtra("content");
                // A null or blank 'content' extra skips rendering entirely.
                if(content!=null && content.trim().length() > 0) {
                    Gson gson = new Gson();
                    UserBannerResponseFb responseFb = (UserBannerResponseFb) gson.fromJson(content, UserBannerResponseFb.class);
                    appendBannerData(responseFb.getContent());
                }
            }
        }

        backButton.setOnClickListener(new BackClickListener(3, this));

        AnalyticsActivity.logSceneEvent(activity, "information_bar_scene","information_bar_scene","",new Bundle());
    }

    /**
     * Logs a tap analytics event chosen by redirectFlag, then returns
     * IntentResolver.toBundle(uri). 'notify' logs tap_image_notification and 'bar' logs
     * tap_image_home_bar; any other flag only converts the link. Any exception is logged and null
     * is returned, so callers must handle a null bundle. redirectFlag must be non-null, since
     * equals is called on it.
     */
    public static Bundle parseDeepLink(Activity activity, Uri uri, String redirectFlag) {
        Bundle data = null;
        try {
            // String concatenation turns a missing 'option' parameter into the text 'null' rather
            // than a null reference.
            String optionValue = ""+uri.getQueryParameter("option");

            if(redirectFlag.equals("notify")){
                String categoryLink = uri.toString();
                Bundle params = PromotionActivity.buildLinkBundle(""+categoryLink, optionValue);
                String eventName = "tap_image_notification";
                AnalyticsActivity.logSceneEvent(activity, eventName,"notification_platform_scene", eventName,params);
            } else if(redirectFlag.equals("bar")){
                String categoryLink = uri.toString();
                Bundle params = PromotionActivity.buildLinkBundle(""+categoryLink, optionValue);
                String eventName = "tap_image_home_bar";
                AnalyticsActivity.logSceneEvent(activity, eventName,"information_bar_scene", eventName, params);
            }
            data = IntentResolver.toBundle(uri);
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("ert "), "Error-ere ");
        }
        return data;
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first. The listener is removed only if the back stack is then
        // empty.
        super.onBackPressed();
        // Clearing both fields here means onDestroy later finds loadListener null and skips a
        // second removal.
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                if (loadListener != null) {
                    dataReference.removeValueEventListener(loadListener);
                }
                loadListener = null;
                dataReference = null;
            }
        } catch (Exception e) { }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Exceptions during removal are ignored, so cleanup never stops destruction.
        try {
            if (loadListener != null) {
                dataReference.removeValueEventListener(loadListener);
            }
            loadListener = null;
            dataReference = null;
        } catch (Exception e) { }
    }

    /**
     * Renders one ContentBannerResponseFb into the views. The show_img_content_info flag chooses
     * the mode: true loads the remote image into contentImage with the content container hidden;
     * false shows the container, hides contentImage and fills the title, message, list and footer.
     * Without that flag neither mode runs, but the redirect click handling below still applies.
     * Any exception silently aborts the rest.
     */
    public final void appendBannerData(ContentBannerResponseFb contentBanner){
        try{
            // Starts hidden; only the false branch makes the container visible again.
            contentContainer.setVisibility(View.GONE);

            if(contentBanner.getShow_img_content_info() != null){

                contentBanner.getShow_img_content_info().getValueBoolean();

                if(contentBanner.getShow_img_content_info().getValueBoolean()) {

                    // =====  IMAGEN =====
                    if(contentBanner.getTitle_content_info() != null) {
                        this.titleView.setText( contentBanner.getTitle_content_info().getValue());
                        // The trimmed title is saved for the view_promotion event below.
                        titleText = ""+ titleView.getText().toString().trim();
                    }

                    try{
                        imageUrl = contentBanner.getImg_content_info().getValue();
                        // The image is resized to 1500 by 1300 with ImageTransformation applied,
                        // and back_inicio_img_12 is shown on error. A failure here is swallowed,
                        // so the redirect step still runs.
                        ImageOptions requestOptions = (ImageOptions) ((ImageOptions) ((ImageOptions) new ImageOptions().resize(1500, 1300)).transform(ScaleStrategy.DEFAULT, new ImageTransformation(), true)).errorImage(R.drawable.back_inicio_img_12);
                        b_2.d(activity).n(imageUrl).y(requestOptions).B(contentImage);
                    }catch (Exception e ){}

                    if(contentBanner.getAction_image_redirect()!=null && contentBanner.getAction_image_redirect().getValueBoolean()){
                        redirectUrl =  ""+contentBanner.getUrl_image_redirect().getValue().toString().trim();

                        // A view_promotion event is logged only when redirect is enabled, tagged
                        // BAR_BANNER with the link, image URL, title and page name.
                        PromotionActivity.logPromotionEvent(activity, "view_promotion", ""+redirectUrl, "BAR_BANNER", ""+imageUrl, titleText, pageName);
                    }
                } else {
                    contentContainer.setVisibility(View.VISIBLE);
                    contentImage.setVisibility(View.GONE);

                    // =====  TITLE =====
                    if(contentBanner.getTitle_content_info() != null) {
                        this.titleView.setText( contentBanner.getTitle_content_info().getValue());
                        titleText = ""+ titleView.getText().toString().trim();
                    }

                    // =====  TEXT =====
                    if(contentBanner.getShow_msg_content_info() != null) {
                        // The message shows only when its flag is true and a message value exists;
                        // otherwise it is hidden. A null flag leaves the view as laid out.
                        if(contentBanner.getShow_msg_content_info().getValueBoolean() && contentBanner.getMsg_content_info()!= null) {
                            messageView.setVisibility(View.VISIBLE);
                            messageView.setText(contentBanner.getMsg_content_info().getValue());
                        }else{
                            messageView.setVisibility(View.GONE);
                        }
                    }

                    // =====  LIST =====
                    if(contentBanner.getShow_list_msg_content_info() != null) {
                        // The list is shown only when its flag is true and a value array exists;
                        // otherwise its container is hidden.
                        if(contentBanner.getShow_list_msg_content_info().getValueBoolean()  && contentBanner.getList_msg_content_info()!=null && contentBanner.getList_msg_content_info().getValueArray()!=null) {
                            MultiItemAdapter itemAdapter = new MultiItemAdapter(activity, contentBanner.getList_msg_content_info().getValueArray(), 0);
                            messageList.setAdapter(itemAdapter);
                            listContainer.setVisibility(View.VISIBLE);
                        }else{
                            listContainer.setVisibility(View.GONE);
                        }
                    }

                    // =====  IMAGEN PIT =====
                    footerContainer.setVisibility(View.GONE);
                    if(contentBanner.getShow_img_footer_info() != null) {
                        if(contentBanner.getShow_img_footer_info().getValueBoolean()) {
                                footerContainer.setVisibility(View.VISIBLE);
                                ImageRequest request = ImageLoader.get().load(contentBanner.getImg_footer_info().getValue());
                                request.error(R.drawable.ic_lupa_aora);
                                // A failed footer load shows ic_lupa_aora; a new
                                // BannerValueListener bound to this activity is passed as the load
                                // callback.
                                request.into(footerImage,new BannerValueListener(this));
                            }else{
                            footerContainer.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Clicks on contentImage go to MultiClickListener with this banner only when redirect
            // is enabled; otherwise the image is made non-clickable. This runs for both display
            // modes.
            if(contentBanner.getAction_image_redirect()!=null &&contentBanner.getAction_image_redirect().getValueBoolean()){
                this.contentImage.setOnClickListener(new MultiClickListener(1,this,contentBanner));
            }else {
                this.contentImage.setClickable(false);
            }

        }catch(Exception exception){}
    }
    public static final int DEFAULT_RESULT = 0;
}
