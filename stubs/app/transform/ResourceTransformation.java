// Stand-in for Glide's Transformation (a Key that transforms a decoded resource).
package app.transform;

import android.content.Context;

import engine.ResourceHolder;

import imageload.CacheableKey;

public interface ResourceTransformation extends CacheableKey {

    ResourceHolder transform(Context context, ResourceHolder resource, int outWidth, int outHeight);
}
