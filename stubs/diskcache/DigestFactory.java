// Stand-in for Glide's SafeKeyGenerator digest factory: makes SHA-256 digest holders.
package diskcache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import factorypool.ObjectFactory;

public class DigestFactory implements ObjectFactory {

    public final int kind;
    public final Object owner;

    public DigestFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
