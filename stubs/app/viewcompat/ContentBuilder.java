// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat, over the library's
// ContentInfoCompat.Builder.
package app.viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public abstract class ContentBuilder {

    public final ContentInfoCompat.Builder builder;

    /**
     * Both subclasses share this compat Builder, unlike AndroidX, whose API 31 impl wraps the
     * platform ContentInfo.Builder.
     */
    public ContentBuilder(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    public ContentInfoCompat build() {
        return builder.build();
    }
}
