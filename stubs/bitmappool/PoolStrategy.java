// Stand-in for Glide's LruPoolStrategy.
package bitmappool;

import android.graphics.Bitmap;

public interface PoolStrategy {

    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    Bitmap removeLast();

    String describe(Bitmap bitmap);

    String describeDimensions(int width, int height, Bitmap.Config config);

    int sizeOf(Bitmap bitmap);
}
