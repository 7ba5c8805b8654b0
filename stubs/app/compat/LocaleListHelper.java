// Stand-in for AndroidX core's LocaleListCompat.Api24Impl (platform LocaleList factories).
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHelper {

    public static LocaleList emptyLocaleList() {
        return new LocaleList();
    }

    public static LocaleList localeListOf(Locale[] locales) {
        return new LocaleList(locales);
    }
}
