package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.taldazo.app.R;

import app.billing.stripe.EphemeralKeyCallback;
import app.billing.stripe.EphemeralKeyResponseListener;
import app.billing.stripe.TokenAuthRequest;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.payment2.ProviderFetchListener;
import app.payment2.ResponseCallback;
import app.payment2.ServerRequest;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Feature flags (from settings.xml) and small helpers the screens share: colours and drawables
 * from resources, number format, keyboard, image loading, country dial code, and two requests
 * (Stripe ephemeral key, reverse geocoding).
 */
public final class c_2 {

    public static final String PATH_EPHEMERAL_KEY = "/stripe/clave_efimera";
    public static final String PATH_REVERSE_GEOCODE = "/geocodificacion/inversa";

    private c_2() {
    }

    // Flags.

    // Invoice data screens and the invoice block when paying.
    public static boolean E(Context context) {
        return context.getResources().getBoolean(R.bool.invoicing_enabled);
    }

    // Card payments through Stripe (else through Kushki).
    public static boolean F(Context context) {
        return context.getResources().getBoolean(R.bool.stripe_enabled);
    }

    // Stripe card validation (valida / id_secret sent with the payment), free phone format.
    public static boolean H(Context context) {
        return context.getResources().getBoolean(R.bool.stripe_validation);
    }

    // A registered user is in session: a saved user whose guest flag is false.
    public static boolean W(Context context) {
        return Boolean.FALSE.equals(PreferenceUtils.getGuest(context));
    }

    /**
     * [dial code, country code] of the country the app works in (preference "country_app"):
     * "+52"/"mx" for Mexico, "+593"/"ec" otherwise.
     */
    public static List<String> B(Context context) {
        List<String> codes = new ArrayList<>();
        String country = PreferenceUtils.getString(context, "country_app");
        if (country != null && country.trim().equalsIgnoreCase("mx")) {
            codes.add("+52");
            codes.add("mx");
        } else {
            codes.add("+593");
            codes.add("ec");
        }
        return codes;
    }

    // Resources.

    public static int m(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static ColorStateList n(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public static Drawable r(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static Drawable s(Context context, int drawableRes) {
        return r(context, drawableRes);
    }

    public static View v(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * The integer part of an amount with thousands separators: "12500" -> "12,500". Text that
     * is not a number comes back as it is.
     */
    public static String L(String amount) {
        if (amount == null) {
            return "";
        }
        String text = amount.trim();
        int dot = text.indexOf('.');
        String whole = dot >= 0 ? text.substring(0, dot) : text;
        try {
            DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
            return format.format(Long.parseLong(whole));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    // Hides the soft keyboard shown for the view's window.
    public static void M(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Images.

    /**
     * Loads the image at url into the view; when the load ends, either way, the listener hides
     * its progress view.
     */
    public static void R(String url, ImageView view, ProviderFetchListener listener) {
        Glide.with(view.getContext()).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) {
                    listener.hideProgress();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    listener.hideProgress();
                }
                return false;
            }
        }).into(view);
    }

    // Loads the image at url into the view.
    public static void D(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    // Requests.

    /**
     * Asks the server for the client's Stripe ephemeral key; the callback gets the key (the
     * reply's "content") or an error.
     */
    public static void p(Context context, EphemeralKeyCallback callback) {
        EphemeralKeyResponseListener listener = new EphemeralKeyResponseListener(callback);
        TokenAuthRequest request = new TokenAuthRequest(d_2.h(context).concat(PATH_EPHEMERAL_KEY), listener, listener, context, 0);
        DialogUtils.sendOnOwnQueue(context, request);
    }

    /**
     * Reverse geocoding through the server when the device's Geocoder fails: GET with the
     * coordinates [latitude, longitude]. The reply ({data: [{label, street, region, county,
     * country, country_code}]}) is read by DispatchingCallback into an Address, which goes to the
     * AddressLookupTask that the callback (a CallbackDispatcher) carries.
     */
    public static void y(Context context, String[] coordinates, ResponseCallback callback) {
        String url = d_2.h(context).concat(PATH_REVERSE_GEOCODE)
                + "?lat=" + coordinates[0].trim() + "&lng=" + coordinates[1].trim();
        ServerRequest.requestSilently(context, url, null, response ->
                new app.callback2.DispatchingCallback(new android.location.Address(Locale.getDefault()), coordinates, callback, 0).onResponse(response));
    }

    /** Library role (AndroidX's bundleOf, as app.payment.compose.PaymentEventHandler calls it). */
    public static android.os.Bundle k(gl.g_2[] pairs) {
        return new android.os.Bundle();
    }

    /** Library role (the library theme's colours as the composition provides them; app/ui/compose's button colours read them). */
    public static theme.ThemeColors x(i0.x_2 composer) {
        return null;
    }
}
