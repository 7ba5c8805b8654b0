package app.image;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

import app.transform.ResourceTransformation;

import app.resource.DecodedResource;

// Returns the resource unchanged and adds nothing to the cache key.
public final class IdentityTransformation implements ResourceTransformation {

  public static final IdentityTransformation INSTANCE = new IdentityTransformation();

  @Override
  public final DecodedResource transform(
      f_2 context,
      DecodedResource resource,
      int outWidth,
      int outHeight) {
    // Returns the same object for any requested width and height.
    return resource;
  }

  /**
   * Writes nothing, so the transformation leaves the cache key unchanged.
   */
  @Override
  public final void updateDigest(MessageDigest messageDigest) {}
}
