// Stand-in for Glide's Downsampler.DecodeCallbacks.
package bitmapdecode;

import android.graphics.Bitmap;

import java.io.IOException;

import bitmappool.BitmapRecycler;

public interface DecodeListener {

    void onDecoded(Bitmap bitmap, BitmapRecycler recycler) throws IOException;

    void onBoundsObtained();
}
