// Stand-in for Stripe's deferred intent mode (its configuration code).
package sheetstate;

public class DeferredMode {

    public Configuration configuration;

    public static class Configuration {

        public Object code;
    }
}
