// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompatImpl (before API 31).
package app.viewcompat;

import android.content.ClipData;

public class LegacyContentBuilder extends ContentBuilder {

    public LegacyContentBuilder(ClipData clip, int source) {
        super(clip, source);
    }
}
