// Stand-in for Glide's MultiModelLoaderFactory, built over a pool source.
package modelload;

import support.PoolSource;

public class LoaderFactory {

    public final PoolSource source;

    public LoaderFactory(PoolSource source) {
        this.source = source;
    }
}
