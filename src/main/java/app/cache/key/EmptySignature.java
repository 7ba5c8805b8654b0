package app.cache.key;

import imageload.CacheableKey;

import java.security.MessageDigest;

/**
 * A key with no values that produces no updates to any {@link MessageDigest}s.
 */
public final class EmptySignature implements CacheableKey {
  /**
   * The single shared instance. Feeding it to a digest leaves the digest unchanged.
   */
  public static final EmptySignature INSTANCE = new EmptySignature();

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public final String toString() {
    return "EmptySignature";
  }
}
