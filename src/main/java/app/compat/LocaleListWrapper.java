/*
 * Wraps a platform locale list behind LocaleListApi, built either empty or from a comma-separated
 * string of language tags. Lookups, size and emptiness read the locales of the LocaleListImpl it
 * holds, and equality, hashing and text delegate to that list.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    public static final LocaleListWrapper EMPTY = new LocaleListWrapper(new LocaleListImpl(LocaleListHelper.emptyLocaleList()));
    public final LocaleListApi localeList;

    public LocaleListWrapper(LocaleListImpl localeListApi) {
        this.localeList = localeListApi;
    }

    public static LocaleListWrapper fromLanguageTags(String str) {
        // Null and empty input both return the shared EMPTY instance rather than a new wrapper.
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // The -1 limit keeps trailing empty pieces, so "en,fr," yields three entries, the last one
        // parsed from an empty tag.
        String[] split = str.split(",", -1);
        Locale[] localeArr = new Locale[split.length];
        for (int i = 0; i < localeArr.length; i++) {
            localeArr[i] = LocaleUtils.parseLocale(split[i]);
        }
        LocaleList list = LocaleListHelper.localeListOf(localeArr);
        return new LocaleListWrapper(new LocaleListImpl(list));
    }

    public final Locale getLocale(int i) {
        return ((LocaleListImpl) this.localeList).locales.get(i);
    }

    public final boolean isEmpty() {
        return ((LocaleListImpl) this.localeList).locales.isEmpty();
    }

    public final int size() {
        return ((LocaleListImpl) this.localeList).locales.size();
    }

    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListWrapper) && this.localeList.equals(((LocaleListWrapper) obj).localeList);
    }

    public final int hashCode() {
        return this.localeList.hashCode();
    }

    public final String toString() {
        return this.localeList.toString();
    }
}
