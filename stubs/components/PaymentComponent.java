// Stand-in for Stripe's generated payment component as the checkout graph reads its providers.
package components;

public class PaymentComponent {

    public Object self;
    public Object activityFactory;
    public Object errorProvider;
    public providers.CombinedProvider config;
    public inject.Provider dispatcherProvider;
    public payment.flow.FlowProvider launcherFactory;
    public inject.Provider repositoryProvider;
    public di.Supplier routerProvider;
    public inject.Provider runtimeWiring;
}
