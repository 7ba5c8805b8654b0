/*
 * Builds a view model's provider chain from an initial state and either a PaymentComponent
 * (variant 0) or an ApplicationComponent (variant 1). Both branches of initialize build the same
 * chain. A CombinedProvider in mode 9 joins the dispatcher and repository. stateProvider is a
 * MultiProvider in mode 1 over the router, activity factory, wiring, that pair, the repository and
 * the error provider. stateFlowProvider is a ProviderCombiner over config, launcherFactory, the
 * repository and the dispatcher. A FlowProvider in mode 6 joins the state reference and those two
 * providers. getState reads only that last provider, so initialize must run before it.
 */
package app.checkout;

import components.PaymentComponent;
import di.InstanceFactory;
import di.Providers;
import di.Supplier;
import graph.Wiring;
import inject.Provider;
import payment.flow.FlowProvider;
import providers.CombinedProvider;
import screen.State;
import state.InitialState;
import viewmodel.ViewModelBase;
import wiring.MultiProvider;
import wiring.ProviderCombiner;
import wiring.ProviderWrapper;

/**
 * View model graph built from either a {@link PaymentComponent} or an
 * {@link ApplicationComponent}.
 */
public final class LazyViewModel extends ViewModelBase {
    public InstanceFactory factoryRef;
    public Provider stateProvider;
    public Provider stateFlowProvider;
    public Provider viewModelProvider;
    // 0 for a PaymentComponent, 1 for an ApplicationComponent.
    public int variant;
    public final Object component;
    public final InitialState state;

    public LazyViewModel(PaymentComponent component, InitialState state) {
        super();
        variant = 0;
        this.component = component;
        this.state = state;
        // initialize reads variant and component, so it must follow these assignments; with the
        // field defaults (0 and null) it would fail.
        initialize(state);
    }

    @Override
    public final State getState() {
        // Both cases read the same provider, so variant makes no difference here.
        switch (variant) {
            case 0:
                return (State) viewModelProvider.get();
            default:
                return (State) viewModelProvider.get();
        }
    }

    public final void initialize(InitialState initialState) {
        int variant = this.variant;
        Object source = this.component;
        switch (variant) {
            case 0:
                {
                    // factoryRef wraps the InitialState given to initialize, which the
                    // constructors pass as the same value they store in state.
                    this.factoryRef = InstanceFactory.create(initialState);
                    PaymentComponent paymentComponent = (PaymentComponent) source;
                    Provider dispatcher = paymentComponent.dispatcherProvider;
                    Provider repository = paymentComponent.repositoryProvider;
                    Provider combined = Providers.provider(new CombinedProvider(dispatcher, repository, 9));
                    Supplier router = paymentComponent.routerProvider;
                    // The PaymentComponent fields are cast to Provider here, while the
                    // ApplicationComponent branch reads them with their declared types.
                    Provider activity = (Provider) paymentComponent.activityFactory;
                    Provider runtime = paymentComponent.runtimeWiring;
                    Provider repository1 = paymentComponent.repositoryProvider;
                    Provider errors = (Provider) paymentComponent.errorProvider;
                    stateProvider = Providers.provider(new MultiProvider(router, activity, runtime, combined, repository1, errors, 1));
                    Provider flow = stateFlowProvider = Providers.provider(ProviderCombiner.create(paymentComponent.config, paymentComponent.launcherFactory, paymentComponent.repositoryProvider, paymentComponent.dispatcherProvider));
                    InstanceFactory ref = this.factoryRef;
                    Provider states = stateProvider;
                    // This mode-6 FlowProvider is the only provider getState reads.
                    this.viewModelProvider = Providers.provider(new FlowProvider(ref, states, flow, 6));
                    return;
                }
            default:
                {
                    this.factoryRef = InstanceFactory.create(initialState);
                    ApplicationComponent applicationComponent = (ApplicationComponent) source;
                    Provider dispatcher = applicationComponent.dispatcherProvider;
                    Provider repository = applicationComponent.repositoryProvider;
                    // Same chain as the PaymentComponent branch, built from the
                    // ApplicationComponent fields.
                    Provider combined = Providers.provider(new CombinedProvider(dispatcher, repository, 9));
                    ProviderWrapper router = applicationComponent.routerProvider;
                    ProviderWrapper activity = applicationComponent.activityFactory;
                    Wiring runtime = applicationComponent.runtimeWiring;
                    Provider repository1 = applicationComponent.repositoryProvider;
                    Provider errors = applicationComponent.errorProvider;
                    stateProvider = Providers.provider(new MultiProvider(router, activity, runtime, combined, repository1, errors, 1));
                    Provider flow = stateFlowProvider = Providers.provider(ProviderCombiner.create(applicationComponent.config, applicationComponent.launcherFactory, applicationComponent.repositoryProvider, applicationComponent.dispatcherProvider));
                    InstanceFactory ref = this.factoryRef;
                    Provider states = stateProvider;
                    this.viewModelProvider = Providers.provider(new FlowProvider(ref, states, flow, 6));
                    return;
                }
        }
    }

    public LazyViewModel(PaymentComponent component, InitialState state, int flags) {
        this(component, state);
    }

    public LazyViewModel(ApplicationComponent component, InitialState state) {
        super();
        variant = 1;
        this.component = component;
        this.state = state;
        initialize(state);
    }

    public LazyViewModel(ApplicationComponent component, InitialState state, int flags) {
        this(component, state);
    }
}
