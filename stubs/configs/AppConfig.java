// Stand-in for Stripe's PaymentSheet.Configuration as the checkout builder takes it.
package configs;

public class AppConfig {
}
