// Stand-in for Glide's BitmapPool as a place to hand bitmaps back to.
package bitmappool;

import android.graphics.Bitmap;

public interface BitmapRecycler {

    void recycle(Bitmap bitmap);
}
