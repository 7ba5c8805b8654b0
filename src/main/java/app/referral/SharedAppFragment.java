/*
 * Drives the referral screen. onCreateView inflates the layout, adjusts the toolbar for the type
 * argument, shows the loading state and sends a request whose JSON reply MultiTaskCallback writes
 * back into this fragment's labels and strings. Configuration content arrives separately through
 * showConfiguration, and loadShareText and showSharedCode use it to replace the code card with a
 * generic share text when the server gives no usable content. shareReferral logs analytics events
 * for the share and copy buttons, and the response callback writes several of these public fields
 * directly.
 */
package app.referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.taldazo.app.R;
import com.taldazo.app.Model.ConfigurationsUI.BaseFragmentConfigurationUI;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFBFragment;
import com.taldazo.app.Model.ConfigurationsUI.ContentServicesClientFb;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.l4_2;

import org.json.JSONObject;

import analytics.AnalyticsActivity;

import app.ui2.PaymentUtils;

import fonts.FontLoader;

import app.payment2.ServerRequest;

import app.callback2.BaseConfigurationFragment;

public class SharedAppFragment extends BaseConfigurationFragment<ContentServicesClientFb> {
    public static final int DEFAULT_TYPE = 0;
    public View rootView;
    public FragmentActivity hostActivity;
    public Button btnShared;
    public TextView lbl_title, lbl_shared_code, lbl_description;
    public ContentServicesClientFb servicesClients;
    /**
     * Last server message, stored by the response callback and handed to showError on its failure
     * path.
     */
    public String errorMessage = "";
    /**
     * Text to share, taken from the server's share_msg or replaced by shareText in showSharedCode.
     */
    public String shareMessage = "";
    public String dynamicLink = "";
    /**
     * Locally configured share text, filled by loadShareText from the services client or its
     * defaults.
     */
    public String shareText = "";
    /**
     * Raw content string from the server reply, parsed again as a JSON object before the labels
     * are filled.
     */
    public String contentJson = "";
    public long lastLoadTime = 0;

    /**
     * value is returned unless it is null, blank after trimming or the text null, so ("  ", "X")
     * gives X and ("abc", "X") gives abc.
     */
    public static String valueOrDefault(String value, String fallback) {
        try {
            if (value != null) {
                if (!value.equals("null") && value.trim().length() > 0) {
                    fallback = value;
                }
            }
            return fallback;
        } catch (Exception unused) {
            return "";
        }
    }

    @Override
    public final BaseFragmentConfigurationUI createDefaultContent() {
        return super.createDefaultContent();
    }

    @Override
    public final void showConfiguration(BaseFragmentConfigurationUI baseFragmentConfigurationUI) {
        ContentServicesClientFb contentServicesClientFb = (ContentServicesClientFb) baseFragmentConfigurationUI;
        try {
            // A null configuration, or one whose assignment fails, falls back to the built-in
            // default client so the later share-text lookup has a source.
            if (contentServicesClientFb == null) {
                this.servicesClients = ContentServicesClientFb.listDefaultServicesClient();
            } else {
                this.servicesClients = contentServicesClientFb;
            }
        } catch (Exception unused) {
            this.servicesClients = ContentServicesClientFb.listDefaultServicesClient();
        }
        // Reveals the data area; rootView must already have been set by onCreateView.
        this.rootView.findViewById(R.id.lyData).setVisibility(View.VISIBLE);
    }

    public final void shareReferral(String code, String buttonName) {
        Bundle bundle = new Bundle();
        FragmentActivity activity;
        String eventName;
        // Only btnShared and btnCopyShared log an event; any other button name returns without
        // logging. The share button records a helper's result for the code under share_msg, and
        // the copy button records the code itself under code.
        if (buttonName.equals("btnShared")) {
            bundle.putString("share_msg", l4_2.L0(code));
            activity = getActivity();
            eventName = "share_referral_btn";
        } else {
            if (!buttonName.equals("btnCopyShared")) {
                return;
            }
            // Concatenating with an empty string stores the text null instead of failing when code
            // is null.
            bundle.putString("code", "" + code);
            activity = getActivity();
            eventName = "copy_code_referral";
        }
        AnalyticsActivity.logSceneEvent(activity, eventName, "referrals_scene", eventName, bundle);
    }

    public final void showSharedCode() {
        // Hides the code card and title, and shows the local share text as both the description
        // and the message to share. Any failure is ignored, so the response callback's fallback
        // paths never throw from here.
        try {
            loadShareText();
            this.rootView.findViewById(R.id.cardSharedCode).setVisibility(View.GONE);
            this.lbl_title.setVisibility(View.GONE);
            this.lbl_description.setText(this.shareText);
            this.shareMessage = this.shareText;
        } catch (Exception unused) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_shared_app, viewGroup, false);
        this.rootView = inflate;
        // Sets the configuration model class and the group and name under which its content is
        // looked up.
        this.configurationUI = new ConfigurationUIFBFragment<>(ContentServicesClientFb.class);
        this.modelClass = ContentServicesClientFb.class;
        this.configGroup = "content";
        this.configName = "sections/customer_service";
        this.hostActivity = getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // When arguments exist the type entry is required, since getClass throws if it is
            // missing. califica swaps in a logo header with a hidden back button and a gone option
            // button, menu hides the toolbar, and any other value changes nothing.
            String type = (String) arguments.getSerializable("type");
            type.getClass();
            if (type.equals("califica")) {
                TextView textView = (TextView) this.rootView.findViewById(R.id.titleBar);
                textView.setVisibility(View.GONE);
                textView.setText("");
                textView.setTextAlignment(2);
                textView.setTextSize(1, 18.0f);
                textView.setTypeface(FontLoader.load(this.hostActivity, R.font.font_bariol_regular));
                ImageView imageView = (ImageView) this.rootView.findViewById(R.id.img_main);
                imageView.setImageDrawable(c_2.r(this.hostActivity, R.mipmap.logo2));
                imageView.setVisibility(View.VISIBLE);
                ImageButton imageButton = (ImageButton) this.rootView.findViewById(R.id.btnBack);
                Button button = (Button) this.rootView.findViewById(R.id.btnOptionButton);
                button.setText("Omitir");
                imageButton.setVisibility(View.INVISIBLE);
                button.setVisibility(View.GONE);
                imageButton.setOnClickListener(new ActionClickListener(this, 2));
                button.setOnClickListener(new ActionClickListener(this, 3));
            } else if (type.equals("menu")) {
                this.rootView.findViewById(R.id.view_toolbar).setVisibility(View.GONE);
            }
        }
        LinearLayout errorLayout = (LinearLayout) this.rootView.findViewById(R.id.showMsg);
        TextView errorText = (TextView) this.rootView.findViewById(R.id.txt_msg_error);
        this.btnShared = (Button) this.rootView.findViewById(R.id.btnShared);
        ImageView headerImage = (ImageView) this.rootView.findViewById(R.id.img_cab);
        this.lbl_title = (TextView) this.rootView.findViewById(R.id.lbl_title);
        this.lbl_shared_code = (TextView) this.rootView.findViewById(R.id.lbl_shared_code);
        this.lbl_description = (TextView) this.rootView.findViewById(R.id.lbl_description);
        c_2.M(this.hostActivity, this.lbl_title);
        // Starts in the loading state, with the data and message areas hidden until the reply or
        // the configuration arrives.
        this.rootView.findViewById(R.id.ly_load_).setVisibility(View.VISIBLE);
        this.rootView.findViewById(R.id.lyData).setVisibility(View.GONE);
        this.rootView.findViewById(R.id.showMsg).setVisibility(View.GONE);
        FragmentActivity activity = this.hostActivity;
        String url = d_2.h(activity).concat("/cupon/referido");
        JSONObject jSONObject = new JSONObject();
        // These static values are set just before the request is built; the body uses the same
        // error and msg keys that the response handler reads.
        ServerRequest.pendingResponse = true;
        ServerRequest.pendingResponseBody = "{\"error\":true,\"msg\":\"\"}";
        // The callback's payload is this fragment, so handling the reply updates these views and
        // fields directly.
        new ServerRequest(activity, false, false, null, url, 0, jSONObject, new MultiTaskCallback(0, this));
        this.btnShared.setOnClickListener(new ActionClickListener(this, 0));
        this.rootView.findViewById(R.id.cardSharedCode).setOnClickListener(new ActionClickListener(this, 1));
        PaymentUtils.showDialog(getActivity(), "referrals_scene", "referrals_scene", "");
        return this.rootView;
    }

    public final void loadShareText() {
        try {
            ContentServicesClientFb contentServicesClientFb = this.servicesClients;
            // Uses the configured share_app value when the client, its share_app and the value are
            // all non-null; otherwise, or on any exception, it uses the default client's value.
            this.shareText = (contentServicesClientFb == null || contentServicesClientFb.getShare_app() == null || this.servicesClients.getShare_app().getValue() == null) ? ContentServicesClientFb.listDefaultServicesClient().getShare_app().getValue() : this.servicesClients.getShare_app().getValue();
        } catch (Exception unused) {
            this.shareText = ContentServicesClientFb.listDefaultServicesClient().getShare_app().getValue();
        }
    }

    public final void showError(String message) {
        // Hides the loader and message area and shows the data area, the same end state the
        // successful content path reaches.
        this.rootView.findViewById(R.id.ly_load_).setVisibility(View.GONE);
        this.rootView.findViewById(R.id.showMsg).setVisibility(View.GONE);
        this.rootView.findViewById(R.id.lyData).setVisibility(View.VISIBLE);
    }
}
