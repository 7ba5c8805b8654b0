/*
 * Adapts the platform InputContentInfo to the ContentInfo interface. One constructor builds a new
 * platform object from a URI, description and link, and the other casts an existing one. Every
 * getter and requestPermission forwards to the held instance.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Wraps an {@link InputContentInfo}; created only on API 25 and above. */
public final class ContentInfoImpl implements ContentInfo {
    public final InputContentInfo info;

    public ContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    public ContentInfoImpl(Object erased) {
        // Throws ClassCastException when erased is not an InputContentInfo; unwrap() hands back
        // this same object.
        this.info = (InputContentInfo) erased;
    }

    @Override public final Object unwrap() { return info; }
    @Override public final Uri getContentUri() { return info.getContentUri(); }
    @Override public final ClipDescription getDescription() { return info.getDescription(); }
    @Override public final Uri getLinkUri() { return info.getLinkUri(); }
    @Override public final void requestPermission() { info.requestPermission(); }
}
