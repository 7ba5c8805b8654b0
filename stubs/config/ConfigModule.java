// Stand-in for Stripe's StripeRepositoryModule (a Dagger module).
package config;

public class ConfigModule {
}
