// Stand-in for a library's int value provider (read by app.locator.ServiceLocator).
package app.provider;

public final class ValueProvider {

    public static int getValue() {
        return 0;
    }
}
