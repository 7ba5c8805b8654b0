/*
 * Builds the application-wide provider graph from a DialogModule, a NetworkModule, a ConfigModule
 * and the Application, all inside the constructor. Fields are assigned in dependency order. The
 * dispatcher, repository and config come first, then providers built on the Application reference,
 * then the Wiring and the FlowProvider and ProviderCombiner layers that use it. The RouterFactory
 * that gathers ten earlier providers comes last. Three ComponentRouter instances reach back to
 * this component through self. LazyViewModel's variant 1 reads routerProvider, activityFactory,
 * runtimeWiring, errorProvider, config, launcherFactory, dispatcherProvider and repositoryProvider
 * from here, so a view model needs a fully constructed component.
 */
package app.checkout;

import android.app.Application;

import adapters.ListenableFutureAdapter;
import app.dialog.DialogModule;
import app.support.ConfigSupplier;
import app.support.DispatcherSupplier;
import app.support.SupplierFactory;
import components.RouterFactory;
import config.ConfigModule;
import di.InstanceFactory;
import di.Providers;
import graph.Wiring;
import inject.Provider;
import launcher.IntentResolver;
import network.NetworkModule;
import payment.flow.FlowProvider;
import providers.CombinedProvider;
import providers.StaticProvider;
import settings.DefaultSettings;
import sheets.Sheets;
import wiring.ProviderCombiner;
import wiring.ProviderWrapper;

/**
 * Root dependency graph for the application; every binding is
 * resolved here once and held for the component's lifetime.
 */
public final class ApplicationComponent {
    /**
     * ComponentRouter passes self to each ModelHolder, ModelFactory or DelegatingFactory it
     * creates.
     */
    public final ApplicationComponent self = this;
    public final Application application;
    public Provider defaultsProvider;
    public Provider intentResolverProvider;
    public Provider dispatcherProvider;
    public Provider repositoryProvider;
    public CombinedProvider config;
    public InstanceFactory contextRef;
    public ProviderWrapper sheetState;
    public ProviderWrapper routerProvider;
    public Provider argsProvider;
    public FlowProvider launcherFactory;
    public Provider viewModelFactory;
    public Provider resourceProvider;
    public Provider eventProvider;
    public AppServiceProvider providerSwitch;
    public Wiring runtimeWiring;
    public FlowProvider launcherFactory2;
    public Provider modelProvider;
    public Provider wrappedContextProvider;
    public Provider sessionProvider;
    public Provider handlerProvider;
    public Provider launcherArgsProvider;
    public Provider loggerProvider;
    public ProviderWrapper activityFactory;
    public Provider viewModelBinding;
    public Provider dispatcherBinding;
    public ComponentRouter argsFactory;
    public Provider errorProvider;

    public ApplicationComponent(
            DialogModule dialog,
            NetworkModule network,
            ConfigModule configModule,
            Application application) {
        this.application = application;
        this.defaultsProvider = Providers.provider(Sheets.STATE);
        // intentResolverProvider is assigned inside this call, so it is set before SupplierFactory
        // receives it.
        this.dispatcherProvider = Providers.provider(SupplierFactory.create(configModule, this.intentResolverProvider = Providers.provider(IntentResolver.INSTANCE)));
        Provider repository = this.repositoryProvider = Providers.provider(DispatcherSupplier.of(network));
        // config pairs the dispatcher and repository providers; several later bindings and
        // LazyViewModel take it as one input.
        this.config = CombinedProvider.of(this.dispatcherProvider, repository);
        InstanceFactory applicationRef = this.contextRef = InstanceFactory.create(application);
        // sheetState (mode 15) wraps the Application reference, and routerProvider (mode 16) and
        // activityFactory (mode 17) wrap sheetState, so sheetState must be built first.
        ProviderWrapper sheet = this.sheetState = new ProviderWrapper(applicationRef, 15);
        this.routerProvider = new ProviderWrapper(sheet, 16);
        Provider settings = this.argsProvider = Providers.provider(DefaultSettings.NONE);
        InstanceFactory contextRef = this.contextRef;
        ProviderWrapper router = this.routerProvider;
        // launcherFactory in mode 7 takes the context, router and settings providers; it feeds
        // viewModelFactory and the Wiring here, and LazyViewModel reads it again.
        FlowProvider launcher = this.launcherFactory = new FlowProvider(contextRef, router, settings, 7);
        Provider defaults = this.defaultsProvider;
        CombinedProvider combined = this.config;
        Provider repositorySource = this.repositoryProvider;
        StaticProvider emptyProvider = ListenableFutureAdapter.EMPTY;
        this.viewModelFactory = Providers.provider(
            new ProviderCombiner(defaults, combined, launcher, emptyProvider, repositorySource, 6));
        InstanceFactory resourceContext = this.contextRef;
        this.resourceProvider = Providers.provider(new ProviderWrapper(resourceContext, 14));
        InstanceFactory eventContext = this.contextRef;
        Provider eventRepository = this.repositoryProvider;
        this.eventProvider = Providers.provider(new CombinedProvider(eventContext, eventRepository, 12));
        InstanceFactory switchContext = this.contextRef;
        Provider switchDispatcher = this.dispatcherProvider;
        // With id 2, AppServiceProvider takes its default branch, so dialog is read as a
        // DialogModule and the value of switchDispatcher is read as a Logger.
        this.providerSwitch = new AppServiceProvider(dialog, switchContext, switchDispatcher, 2);
        // The Wiring receives seven providers built above, so it must come after launcherFactory
        // and config; launcherFactory2, modelProvider and viewModelBinding below depend on it.
        Wiring runtime = Wiring.create(
            switchContext, this.routerProvider, this.repositoryProvider, this.argsProvider,
            this.launcherFactory, this.config, switchDispatcher);
        this.runtimeWiring = runtime;
        ProviderWrapper sheetWrapper = this.sheetState;
        Provider runtimeRepository = this.repositoryProvider;
        this.launcherFactory2 = new FlowProvider(runtime, sheetWrapper, runtimeRepository, 11);
        Provider modelDispatcher = this.dispatcherProvider;
        Provider modelSettings = this.argsProvider;
        this.modelProvider = Providers.provider(
            new ProviderCombiner(runtime, sheetWrapper, modelDispatcher, runtimeRepository, modelSettings, 7));
        InstanceFactory wrappedContext = this.contextRef;
        Provider wrapped = this.wrappedContextProvider = Providers.provider(new ProviderWrapper(wrappedContext, 21));
        this.sessionProvider = Providers.provider(new ProviderWrapper(wrapped, 22));
        // Router 0 yields a ModelHolder for this component; it is wrapped in modes 9 and 20 before
        // reaching RouterFactory.
        ComponentRouter holderRouter = new ComponentRouter(this, 0);
        Provider handlers = this.handlerProvider = Providers.provider(new ProviderWrapper(holderRouter, 9));
        ProviderWrapper handlerWrapper = new ProviderWrapper(handlers, 20);
        this.launcherArgsProvider = Providers.provider(
            new RouterFactory(
                this.resourceProvider,
                this.eventProvider,
                this.providerSwitch,
                this.launcherFactory2,
                this.modelProvider,
                this.sessionProvider,
                this.dispatcherProvider,
                this.viewModelFactory,
                this.repositoryProvider,
                handlerWrapper));
        // The logger binding builds a DispatcherSupplier in mode 0 on the network module, whereas
        // repositoryProvider uses DispatcherSupplier.of.
        this.loggerProvider = Providers.provider(new DispatcherSupplier(network, 0));
        ProviderWrapper activitySheet = this.sheetState;
        this.activityFactory = new ProviderWrapper(activitySheet, 17);
        // Router 1 yields a ModelFactory, which viewModelBinding pairs with the Wiring wrapped in
        // mode 8.
        ComponentRouter factoryRouter = new ComponentRouter(this, 1);
        Wiring bindingRuntime = this.runtimeWiring;
        ProviderWrapper runtimeWrapper = new ProviderWrapper(bindingRuntime, 8);
        this.viewModelBinding = Providers.provider(new CombinedProvider(factoryRouter, runtimeWrapper, 8));
        this.dispatcherBinding = Providers.provider(ListenableFutureAdapter.INSTANCE);
        // argsFactory, router 2, creates a new DelegatingFactory on each get.
        this.argsFactory = new ComponentRouter(this, 2);
        // LazyViewModel reads errorProvider when it builds its state provider.
        this.errorProvider = Providers.provider(new ConfigSupplier(0, configModule));
    }
}
