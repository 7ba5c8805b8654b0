/*
 * Exposes one raw-typed ConcurrentHashMap through a static field shared process-wide.
 */
package app.cache.key;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SignatureCache {
  public static final ConcurrentHashMap cache =
          new ConcurrentHashMap<>();
}
