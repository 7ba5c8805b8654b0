package database;

/**
 * Name under which the banner screen's value listener (BannerValueListener) is written; the same
 * contract as ValueEventCallback.
 */
public interface ValueListener extends ValueEventCallback {
}
