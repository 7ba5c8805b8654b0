// Stand-in for Glide's DecodeHelper (only its disk cache strategy is read here).
package engine;

public class DecodeHelper {

    public final CachePolicy cachePolicy;

    public DecodeHelper(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
    }
}
