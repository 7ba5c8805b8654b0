// Stand-in for AndroidX core's TypefaceCompat implementation (TypefaceCompatBaseImpl).
package typeface;

import android.content.Context;
import android.graphics.Typeface;

public final class TypefaceFactory {

    public static final TypefaceFactory impl = new TypefaceFactory();

    /**
     * Always gives null in this stub, while TypefaceCompat builds a Typeface from the fonts.
     */
    public Typeface createFromFonts(Context context, Object[] fonts, int style) {
        return null;
    }
}
