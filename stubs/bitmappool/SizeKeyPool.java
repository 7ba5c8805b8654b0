// Stand-in for Glide's AttributeStrategy.KeyPool.
package bitmappool;

import common.KeyPool;

public class SizeKeyPool extends KeyPool {

    /**
     * The argument is ignored; Glide's KeyPool takes no constructor argument.
     */
    public SizeKeyPool(int unused) {
    }

    @Override
    public Object create() {
        return new SizeConfigKey(this);
    }
}
