// Stand-in for AndroidX core's FontProvider (getFontFamilyResult).
package provider;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;

import fonts.FontFetchResult;

public final class FontProviderHelper {

    /**
     * Always gives null in this stub, unlike AndroidX, which queries the font provider.
     */
    public static FontFetchResult fetchFonts(Context context, FontRequest request)
            throws PackageManager.NameNotFoundException {
        return null;
    }
}
