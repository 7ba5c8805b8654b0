// Stand-in for Glide's Key (feeds its identity into a digest for the disk cache name).
package imageload;

import java.security.MessageDigest;

public interface CacheableKey {

    void updateDigest(MessageDigest digest);
}
