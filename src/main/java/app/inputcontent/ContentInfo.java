package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for {@link android.view.inputmethod.InputContentInfo}; {@link #unwrap()} returns
 * the wrapped object.
 */
public interface ContentInfo {
    /**
     * Typed Object, so this interface refers to no API 25 class.
     */
    Object unwrap();

    Uri getContentUri();
    ClipDescription getDescription();
    Uri getLinkUri();
    void requestPermission();
}
