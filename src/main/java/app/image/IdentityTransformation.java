/*
 * Provides a ResourceTransformation that ignores the requested width and height and contributes
 * nothing to the digest, exposed through one stateless shared instance.
 */
package app.image;

import android.content.Context;

import java.security.MessageDigest;

import app.transform.ResourceTransformation;

import engine.ResourceHolder;

// Returns the resource unchanged and adds nothing to the cache key.
public final class IdentityTransformation implements ResourceTransformation {

  public static final IdentityTransformation INSTANCE = new IdentityTransformation();

  @Override
  public final ResourceHolder transform(
      Context context,
      ResourceHolder resource,
      int outWidth,
      int outHeight) {
    // Any size, including zero or negative, yields the very holder that was passed in.
    return resource;
  }

  @Override
  public final void updateDigest(MessageDigest messageDigest) {}
}
