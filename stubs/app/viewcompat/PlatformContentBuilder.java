// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat31Impl (API 31 and later).
package app.viewcompat;

import android.content.ClipData;

public class PlatformContentBuilder extends ContentBuilder {

    public PlatformContentBuilder(ClipData clip, int source) {
        super(clip, source);
    }
}
