// Stand-in for AndroidX core's ICUCompat.Api24Impl (the platform ULocale calls).
package support;

import android.icu.util.ULocale;

import java.util.Locale;

public final class LocaleScriptHelper {

    public static ULocale fromLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static ULocale addLikelySubtags(ULocale locale) {
        return ULocale.addLikelySubtags(locale);
    }

    public static String getScript(ULocale locale) {
        return locale.getScript();
    }
}
