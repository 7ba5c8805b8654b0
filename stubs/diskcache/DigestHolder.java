// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (a SHA-256 digest to reuse).
package diskcache;

import java.security.MessageDigest;

public class DigestHolder {

    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
