package com.bumptech.glide;

import android.content.Context;

import com.taldazo.app.R;

/**
 * The app's server addresses. h(ctx) is the base URL: the string resource base_url (the server
 * stand-in on this machine), unless the preference "base_url" in the file "settings" holds
 * another one (tests point it at their own port). Every other getter is one endpoint under it;
 * screens also append their own paths to h(ctx).
 */
public final class d_2 {

    public static final String SETTINGS_FILE = "settings";
    public static final String BASE_URL_KEY = "base_url";

    // Endpoint paths, each chosen once; the server stand-in serves the same ones.
    public static final String PATH_ASSIGN_COUPON = "/cupon/asignar";
    public static final String PATH_ORDER = "/solicitud/crear";
    public static final String PATH_ADDRESSES = "/cliente/direccion";
    public static final String PATH_RATING = "/calificacion/crear";
    public static final String PATH_PROFORMA_APPROVAL = "/proforma/aprobacion";
    public static final String PATH_CATALOGUE = "/catalogo/movil";
    public static final String PATH_CATALOGUE_2 = "/catalogo/movil2";

    private d_2() {
    }

    /**
     * Base URL without a trailing slash.
     */
    public static String h(Context context) {
        String url = context.getSharedPreferences(SETTINGS_FILE, Context.MODE_PRIVATE).getString(BASE_URL_KEY, null);
        if (url == null || url.trim().isEmpty()) {
            url = context.getString(R.string.base_url);
        }
        url = url.trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    // Assigns a coupon to the client: POST {v_cupon}.
    public static String a(Context context) {
        return h(context).concat(PATH_ASSIGN_COUPON);
    }

    // Creates (and pays) a service order: POST {customer, user, Location, Detail, total, ...}.
    public static String e(Context context) {
        return h(context).concat(PATH_ORDER);
    }

    // The client's saved addresses: GET list, POST add, PUT edit, DELETE "/{id}".
    public static String g(Context context) {
        return h(context).concat(PATH_ADDRESSES);
    }

    // Rates a finished service: POST {solicituddetid, puntaje, observacion, tags}.
    public static String d(Context context) {
        return h(context).concat(PATH_RATING);
    }

    // Approves or rejects a proforma and pays it: PUT {proformaid, aprueba, valor, efectivo, ...}.
    public static String u(Context context) {
        return h(context).concat(PATH_PROFORMA_APPROVAL);
    }

    // Catalogue look-up: POST {codigo_s} -> {error, catalogo:[{catalogoId, descripcion, valorString}]}.
    public static String x(Context context) {
        return h(context).concat(PATH_CATALOGUE);
    }

    // The same catalogue look-up under its second path (terms text, phone, links, PAS texts).
    public static String r(Context context) {
        return h(context).concat(PATH_CATALOGUE_2);
    }

    /**
     * A short label of a URL for error logs: the path under the base URL, or the URL itself
     * when it lies elsewhere.
     */
    public static String U(Context context, String url) {
        if (url == null) {
            return "";
        }
        String base = h(context);
        return url.startsWith(base) ? url.substring(base.length()) : url;
    }

    // Argument check: throws IllegalArgumentException with the message when the condition fails.
    public static void H(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Library role (AndroidX's createSavedStateHandle, as payment.flow.ViewModelFactory calls it). */
    public static androidx.lifecycle.SavedStateHandle n0(Object extras) {
        return new androidx.lifecycle.SavedStateHandle();
    }
}
