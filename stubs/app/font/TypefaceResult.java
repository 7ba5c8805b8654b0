// Stand-in for AndroidX core's FontRequestWorker.TypefaceResult (a typeface or a status code).
package app.font;

import android.graphics.Typeface;

public final class TypefaceResult {

    public TypefaceResult(Typeface typeface) {
    }

    public TypefaceResult(int result) {
    }
}
