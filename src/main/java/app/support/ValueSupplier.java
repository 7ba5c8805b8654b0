/*
 * Supplies one of three values, chosen by band, and casts ref to the input that case needs. Band 0
 * gives the first system default locale or null, band 1 a new empty LinkedHashMap, and any other
 * band an EventReporter.Mode picked from the a field of a ui.b_2.
 */
package app.support;

import android.os.LocaleList;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import java.util.LinkedHashMap;
import java.util.Locale;

import app.compat.LocaleListImpl;
import app.compat.LocaleListWrapper;

public final class ValueSupplier implements cl.d_2 {

    public final int band;

    public final Object ref;

    public ValueSupplier(int band, Object ref) {
        this.band = band;
        this.ref = ref;
    }

    // band selects which value this supplier produces
    @Override
    public final Object get() {
        switch (this.band) {
            case 0: {
                ((l8.c_2) this.ref).getClass();
                LocaleListWrapper emptyLocales = LocaleListWrapper.EMPTY;
                LocaleList defaults = LocaleList.getDefault();
                // LocaleList.getDefault() is read on every call, so a change to the system
                // defaults shows up on the next get.
                LocaleListWrapper locales = new LocaleListWrapper(new LocaleListImpl(defaults));
                boolean isEmpty = locales.isEmpty();
                Locale locale = null;
                // With no default locales, locales becomes null and the result is the null held in
                // locale.
                if (isEmpty) {
                    locales = null;
                }
                // first locale of the list, or null when the list is empty
                return locales != null ? locales.getLocale(0) : locale;
            }
            case 1: {
                s8.c_2 module = (s8.c_2) this.ref;
                module.getClass();
                // A new empty map on every call; the module is only cast and passed to getClass.
                return new LinkedHashMap<>();
            }
            // Covers every band except 0 and 1. A ref that is not a ui.b_2 throws
            // ClassCastException.
            default: {
                ui.b_2 source = (ui.b_2) this.ref;
                // Only a value of 20 in source.a gives Custom; every other value, for example 0 or
                // 21, gives Complete.
                switch (source.a) {
                    case 20:
                        return EventReporter.Mode.Custom;
                    default:
                        return EventReporter.Mode.Complete;
                }
            }
        }
    }
}
