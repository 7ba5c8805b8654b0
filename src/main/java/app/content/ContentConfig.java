/*
 * Holds a list of entries, a ContentSettings, a Glide ArrayPool and a ContentResolver as public
 * final fields set once by the constructor; loading the class builds one DefaultService with
 * argument 22 and keeps no reference to it.
 */
package app.content;

import android.content.ContentResolver;

import common.DefaultService;

import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ContentConfig {
    public final ContentSettings settings;
    public final ArrayPool store;
    public final ContentResolver resolver;
    public final List entries;

    static {
        new DefaultService(22);
    }

    public ContentConfig(List entries, ContentSettings settings, ArrayPool store, ContentResolver resolver) {
        this.settings = settings;
        this.store = store;
        this.resolver = resolver;
        this.entries = entries;
    }

}
