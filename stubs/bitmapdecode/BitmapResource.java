// Stand-in for Glide's BitmapResource: a bitmap and the recycler it goes back to.
package bitmapdecode;

import android.graphics.Bitmap;

import bitmappool.BitmapRecycler;

public class BitmapResource {

    public final Bitmap bitmap;
    public final BitmapRecycler recycler;

    public BitmapResource(Bitmap bitmap, BitmapRecycler recycler) {
        this.bitmap = bitmap;
        this.recycler = recycler;
    }

    public Bitmap get() {
        return bitmap;
    }

    public void recycle() {
        recycler.recycle(bitmap);
    }
}
