/*
 * Wraps any non-null object as a cache key. Equality and hash come from the object itself, while
 * the digest comes from its toString text.
 */
package app.cache.key;

import com.bumptech.glide.util.Preconditions;

import imageload.CacheableKey;

import java.security.MessageDigest;

/**
 * A {@link CacheKey} that wraps an object and compares by the object's
 * equals and hashCode.
 */
public final class ObjectKey implements CacheableKey {
    public final Object object;

    public ObjectKey(Object object) {
        // Rejecting null here is what lets equals, hashCode and updateDigest call object without
        // null checks.
        Preconditions.checkNotNull(object);
        this.object = object;

    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // CHARSET is inherited from CacheableKey. The digest follows toString rather than equals,
        // so two equal objects match in a map but can still produce different digests.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{"
                + "object=" + object
                + '}';
    }
}
