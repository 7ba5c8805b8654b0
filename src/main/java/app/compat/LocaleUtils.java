/*
 * Parses language tags and decides whether two locales match. matchesLocale accepts equal locales
 * outright and rejects locales whose languages differ or that are pseudo-locales. It then compares
 * scripts after adding likely subtags. When the first locale's script stays empty, it compares
 * countries instead, and an empty country on the first locale matches any country.
 */
package app.compat;

import java.util.Locale;

import support.LocaleScriptHelper;

public abstract class LocaleUtils {

    public static Locale parseLocale(String str) {
        // Locale.forLanguageTag does not throw on ill-formed input. It keeps what it can parse,
        // and an empty tag gives the root locale.
        return Locale.forLanguageTag(str);
    }

    public static boolean matchesLocale(Locale locale, Locale locale2) {
        boolean result;
        Locale locale3 = locale;
        Locale locale4 = locale2;
        if (locale3.equals(locale4)) {
            return true;
        }
        if (!locale3.getLanguage().equals(locale4.getLanguage())) {
            return false;
        }
        // The pseudo-locale scan runs after the language check. So en-XA against en-XA has already
        // matched by equality, while en-XA against en-US reaches this scan and returns false.
        Locale[] r0 = PSEUDO_LOCALES;
        int length = r0.length;
        boolean contains = false;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (r0[i].equals(locale3)) {
                contains = true;
                break;
            } else {
                i++;
            }
        }
        if (contains) {
            return false;
        }
        Locale[] r02 = PSEUDO_LOCALES;
        int length2 = r02.length;
        boolean contains2 = false;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            } else if (r02[i2].equals(locale4)) {
                contains2 = true;
                break;
            } else {
                i2++;
            }
        }
        if (contains2) {
            return false;
        }
        // If the first locale's script is empty even after adding likely subtags, countries decide
        // the match. A first locale with no country matches any second locale; otherwise the two
        // countries must be equal.
        String c = LocaleScriptHelper.getScript(LocaleScriptHelper.addLikelySubtags(LocaleScriptHelper.fromLocale(locale)));
        if (c.isEmpty()) {
            String country = locale.getCountry();
            return country.isEmpty() || country.equals(locale2.getCountry());
        }
        // Otherwise both scripts, with likely subtags added, must be equal, and countries are
        // ignored. Two locales of the same language and script therefore match across regions.
        if (!c.equals(LocaleScriptHelper.getScript(LocaleScriptHelper.addLikelySubtags(LocaleScriptHelper.fromLocale(locale2))))) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    // Pseudo-locales only match a locale equal to themselves.
    public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};
}
