/*
 * Combines an integer dimension with another key, so two keys match only when both the integer and
 * the wrapped key are equal. The digest takes the inner key's bytes first and then the integer.
 */
package app.cache.key;

import com.bumptech.glide.util.Util;

import imageload.CacheableKey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A key that combines an integer with another key.
 */
public final class CompositeKey implements CacheableKey {
  public final CacheableKey signature;
  public final int dimension;

  /**
   * The signature must be non-null, because equals, hashCode and updateDigest all call it without
   * a check.
   */
  public CompositeKey(int dimension, CacheableKey signature) {
    this.dimension = dimension;
    this.signature = signature;
  }

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    signature.updateDigest(messageDigest);
    // ByteBuffer writes big-endian by default, so 300 adds the bytes 00 00 01 2C after the
    // signature's bytes.
    messageDigest.update(ByteBuffer.allocate(4).putInt(dimension).array());
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof CompositeKey) {
      CompositeKey other = (CompositeKey) o;
      return dimension == other.dimension && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Util.hashCode(signature, dimension);
  }
}
