// Stand-in for the pool source Glide's model-loader registry is built over (Pools.Pool of lists).
package support;

public interface PoolSource {

    Object acquire();
}
