// Stand-in for Stripe's AddressElementViewModelModule (a Dagger module).
package modules;

public class AppModule {
}
