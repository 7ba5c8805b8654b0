// Stand-in for Stripe's provider constants the checkout graph binds (EMPTY, INSTANCE).
package adapters;

public final class ListenableFutureAdapter {

    public static providers.StaticProvider EMPTY;
    public static providers.StaticProvider INSTANCE;
}
