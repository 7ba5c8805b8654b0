// Stand-in for Glide's AttributeStrategy.Key: width, height and config of a pooled bitmap.
package bitmappool;

import android.graphics.Bitmap;

import common.KeyPool;

public class SizeConfigKey implements PoolableKey {

    public final KeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public SizeConfigKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public void offer() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeConfigKey)) {
            return false;
        }
        SizeConfigKey key = (SizeConfigKey) other;
        return width == key.width && height == key.height && config == key.config;
    }

    @Override
    public int hashCode() {
        return (width * 31 + height) * 31 + (config != null ? config.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "[" + width + "x" + height + "], " + config;
    }
}
