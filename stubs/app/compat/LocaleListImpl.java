// Stand-in for AndroidX core's LocaleListPlatformWrapper (the platform LocaleList it wraps).
package app.compat;

import android.os.LocaleList;

public final class LocaleListImpl implements LocaleListApi {

    public final LocaleList locales;

    public LocaleListImpl(LocaleList locales) {
        this.locales = locales;
    }
}
