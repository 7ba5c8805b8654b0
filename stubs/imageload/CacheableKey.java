// Stand-in for Glide's Key (feeds its identity into a digest for the disk cache name).
package imageload;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheableKey {

    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest digest);
}
