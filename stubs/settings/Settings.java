// Stand-in for Stripe Android's PaymentSessionConfig as the code reaches it (settings.Settings):
// the payment session's settings; sessionEnabled is shouldPrefetchCustomer (true by default, as
// in the SDK), which makes the session fetch the customer when it starts.
package settings;

public final class Settings {

    public static Settings instance;

    public boolean sessionEnabled = true;

    public static synchronized Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }
}
