// Stand-in for Dagger's DoubleCheck.provider (the checkout graph's name for it).
package di;

public final class Providers {

    public static inject.Provider provider(Object delegate) {
        return null;
    }
}
