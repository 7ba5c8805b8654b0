package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Text helpers the app's screens and models share: blank and e-mail checks, capitalising,
 * HTML text, coloured spans, the clean-up of strings read from JSON and of analytics values.
 */
public final class l4_2 {

    // Firebase Analytics keeps at most 100 characters of a parameter value.
    public static final int MAX_PARAM_LENGTH = 100;

    private l4_2() {
    }

    /** Library role (Compose Navigation's NavGraphBuilder.composable$default, as SwitchLambda calls it). */
    public static void h0(b4.y_2 builder, String route, java.util.List arguments, p0.c_2 content, int mask) {
    }

    // True for null, empty or only white space.
    public static boolean Q0(String text) {
        return text == null || text.trim().isEmpty();
    }

    // True for a well-formed e-mail address.
    public static boolean C0(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    // First letter upper case, the rest as given ("lunes" -> "Lunes").
    public static String W0(String text) {
        if (text == null || text.isEmpty()) {
            return text == null ? "" : text;
        }
        return text.substring(0, 1).toUpperCase(Locale.forLanguageTag("es")) + text.substring(1);
    }

    // HTML text shown in a TextView.
    public static Spanned j0(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    // An analytics parameter value: never null, cut to the length Analytics keeps.
    public static String L0(String value) {
        if (value == null) {
            return "";
        }
        return value.length() > MAX_PARAM_LENGTH ? value.substring(0, MAX_PARAM_LENGTH) : value;
    }

    // A string read from JSON: never null, without surrounding white space.
    public static String Y0(String value) {
        return value == null ? "" : value.trim();
    }

    // A boolean member of a JSON object; false when it is absent or null.
    public static Boolean X0(JsonObject object, String key) {
        if (object == null || !object.has(key)) {
            return Boolean.FALSE;
        }
        JsonElement element = object.get(key);
        if (element == null || element.isJsonNull()) {
            return Boolean.FALSE;
        }
        try {
            return element.getAsBoolean();
        } catch (RuntimeException e) {
            return Boolean.FALSE;
        }
    }

    // True on Android 8.0 (API 26) and later.
    public static boolean B0() {
        return android.os.Build.VERSION.SDK_INT >= 26;
    }

    /**
     * The text with two coloured ranges: [start1, end1) in color1 and [start2, end2) in
     * color2 (colour resources). Ranges are cut to the text.
     */
    public static SpannableString d0(Context context, CharSequence text, Integer start1, Integer end1, Integer start2, Integer end2, int color1, int color2) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        colour(context, spannable, start1, end1, color1);
        colour(context, spannable, start2, end2, color2);
        return spannable;
    }

    private static void colour(Context context, SpannableString spannable, Integer start, Integer end, int colorRes) {
        int length = spannable.length();
        int from = Math.max(0, Math.min(start == null ? 0 : start, length));
        int to = Math.max(from, Math.min(end == null ? length : end, length));
        if (to > from) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Library role (Kotlin's ResultKt.createFailure, as app/dispatch/CallbackDispatcher calls it): a failed outcome. */
    public static Object o0(Throwable exception) {
        return new result.OutcomeFailure(exception);
    }

    /** Library role (Kotlin's ResultKt.throwOnFailure, as the library coroutines call it). */
    public static void R0(Object value) {
        if (value instanceof result.OutcomeFailure) {
            l4_2.<RuntimeException>rethrow(((result.OutcomeFailure) value).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /** Library role (the swipe slider composable that app/ui/compose/SliderContent replays). */
    public static void q(boolean showLoader, float maxValue, boolean enabled, rl.a_2 onSwiped, i0.i_2 composer, int changed, int defaultMask) {
    }

    /** Library role (the entry composable that app/ui2/RenderLambda's kind 7 forwards to). */
    public static void L(entries.EntryModel entry, funcs.PressListener onClick, funcs.PressListener onLongClick, ui.ElementModifier modifier, runtime.UiBuilder composer, int changed, int defaultMask) {
    }

    /** Library role (the loading composable that app/ui3/ComposeLambda's case 18 shows). */
    public static void I(androidx.compose.runtime.Composer composer, int changed) {
    }
}
