/*
 * Wires a checkout component's providers from three modules, a Context and CheckoutArgs, all
 * inside the constructor. Later fields are built from earlier ones, so the order of steps matters.
 * For example, config needs dispatcherProvider and repositoryProvider, and the event reporter
 * chain needs contextRef, argsRef and config. Three ComponentFactory instances hand out objects
 * built around this component through the self field.
 */
package app.checkout;

import android.content.Context;

import app.support.DispatcherSupplier;
import app.support.SupplierFactory;
import checks.ArgChecks;
import config.ConfigModule;
import di.InstanceFactory;
import di.Providers;
import inject.Provider;
import launcher.CheckoutArgs;
import launcher.IntentResolver;
import modules.AppModule;
import network.NetworkModule;
import payment.flow.FlowProvider;
import providers.CombinedProvider;
import wiring.ProviderWrapper;

public final class AppComponent {
   /**
    * ComponentFactory reads self to pass this instance to each object it creates.
    */
   public final AppComponent self = this;
   public final CheckoutArgs args;
   public final Context context;
   public Provider defaultsProvider;
   public ComponentFactory firstFactory;
   public ComponentFactory secondFactory;
   public Provider dispatcherProvider;
   public Provider repositoryProvider;
   public CombinedProvider config;
   public InstanceFactory contextRef;
   public InstanceFactory argsRef;
   public Provider eventReporterProvider;
   public ComponentFactory thirdFactory;
   public Provider placesProvider;
   public Provider wrappedContextProvider;

   public AppComponent(NetworkModule networkModule, ConfigModule configModule, AppModule appModule, Context context, CheckoutArgs args) {
      this.args = args;
      this.context = context;
      this.defaultsProvider = Providers.provider(ArgChecks.DEFAULT);
      // Factory id 0 yields a ComponentRef and id 1 a SubcomponentBuilder; id 2, stored in
      // thirdFactory below, yields a ComponentBuilder.
      this.firstFactory = new ComponentFactory(this, 0);
      this.secondFactory = new ComponentFactory(this, 1);
      this.dispatcherProvider = Providers.provider(SupplierFactory.create(configModule, Providers.provider(IntentResolver.INSTANCE)));
      Provider repository = this.repositoryProvider = Providers.provider(DispatcherSupplier.of(networkModule));
      this.config = CombinedProvider.of(this.dispatcherProvider, repository);
      this.contextRef = InstanceFactory.create(context);
      InstanceFactory argsFactory = this.argsRef = InstanceFactory.create(args);
      // LauncherProvider id 1 reads CheckoutArgs from argsFactory and returns its publishableKey,
      // which AppServiceProvider id 0 needs as its second source on the next step.
      Provider publishableKeyProvider = Providers.provider(new LauncherProvider(appModule, argsFactory, 1));
      InstanceFactory ref = this.contextRef;
      Provider packageProvider = Providers.provider(new AppServiceProvider(appModule, ref, publishableKeyProvider, 0));
      CombinedProvider combined = this.config;
      Provider repositorySource = this.repositoryProvider;
      // FlowProvider mode 10 combines config, the package provider and the repository;
      // LauncherProvider id 0 then null-checks that result and returns it unchanged.
      Provider reporterSource = Providers.provider(new FlowProvider(combined, packageProvider, repositorySource, 10));
      this.eventReporterProvider = Providers.provider(new LauncherProvider(appModule, reporterSource, 0));
      this.thirdFactory = new ComponentFactory(this, 2);
      InstanceFactory placesContext = this.contextRef;
      InstanceFactory placesArgs = this.argsRef;
      // AppServiceProvider id 1 yields a Places repository, a NoopRepository or null, depending on
      // args.config.
      this.placesProvider = Providers.provider(new AppServiceProvider(appModule, placesContext, placesArgs, 1));
      InstanceFactory wrappedContext = this.contextRef;
      this.wrappedContextProvider = Providers.provider(new ProviderWrapper(wrappedContext, 21));
   }
}
