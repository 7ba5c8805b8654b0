/*
 * Builds one of three bindings on each call to get, chosen by factoryId. Id 0 builds a
 * PackageProvider from a Context and a publishable key, id 1 builds a Places-backed or no-op
 * repository from a Context and CheckoutArgs, and any other id builds a SwitchLambda from a
 * Context and a Logger. token is cast to AppModule for ids 0 and 1 and to DialogModule otherwise,
 * so the caller must pass the matching module type. Both sources are read again on every call, and
 * each value is null-checked before use.
 */
package app.checkout;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import app.dialog.DialogModule;
import app.lambdas.SwitchLambda;
import checks.ArgChecks;
import clients.ClientFactory;
import di.Supplier;
import handlers.ContextHandler;
import inject.Provider;
import launcher.CheckoutArgs;
import launcher.CheckoutConfig;
import logging.Logger;
import modules.AppModule;
import places.PlacesInit;
import providers.PackageProvider;
import repository.NoopRepository;
import repository.PlacesRepository;
import result.Failure;
import wiring.KeyProvider;
import wiring.Wrapper;

public final class AppServiceProvider implements Supplier {
   // Selects which binding this factory provides.
   public final int factoryId;
   public final Object token;
   public final Provider sourceA;
   public final Provider sourceB;

   public AppServiceProvider(Object token, Provider sourceA, Provider sourceB, int factoryId) {
      this.factoryId = factoryId;
      this.token = token;
      this.sourceA = sourceA;
      this.sourceB = sourceB;
   }

   @Override
   public final Object get() {
      int factory = this.factoryId;
      // In case 1 this stays null, and so does the result, unless args.config and its placesApiKey
      // are both non-null.
      Object lastValue = null;
      // Starts at 1 and drops to 0 only when reading Places.a throws an Exception.
      int placesAvailable = 1;
      Provider sourceB = this.sourceB;
      Provider sourceA = this.sourceA;
      Object factoryToken = this.token;

      switch(factory) {
      case 0: {
         AppModule appModule = (AppModule)factoryToken;
         Context context = (Context)sourceA.get();
         String key = (String)sourceB.get();
         // getClass() throws NullPointerException on a null module token, so a missing module
         // fails here.
         appModule.getClass();
         ArgChecks.requireNotNull(context, "context");
         ArgChecks.requireNotNull(key, "publishableKey");
         PackageManager packageManager = context.getPackageManager();
         String pkg = context.getPackageName();
         // A null package name becomes an empty string for the PackageProvider.
         if (pkg == null) {
            pkg = "";
         }

         Object pkgInfo;
         try {
            // Any Throwable is caught and replaced with l4_2.o0(e). If that result is a Failure,
            // packageInfo stays null below and the provider is still built.
            pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
         } catch (Throwable e) {
            pkgInfo = l4_2.o0(e);
         }

         PackageInfo packageInfo = null;
         if (!(pkgInfo instanceof Failure)) {
            packageInfo = (PackageInfo)pkgInfo;
         }

         KeyProvider keyProvider = new KeyProvider(key, 1);
         ContextHandler resolver = new ContextHandler(context, 24);
         Wrapper provider = new Wrapper(resolver, 3);
         return new PackageProvider(packageManager, packageInfo, pkg, keyProvider, provider);
      }
      case 1: {
         AppModule appModule = (AppModule)factoryToken;
         Context context = (Context)sourceA.get();
         CheckoutArgs args = (CheckoutArgs)sourceB.get();
         appModule.getClass();
         ArgChecks.requireNotNull(context, "context");
         ArgChecks.requireNotNull(args, "args");
         CheckoutConfig checkoutConfig = args.config;
         // Without a config or a Places API key, no client is made and get returns null.
         if (checkoutConfig != null) {
            String placesApiKey = checkoutConfig.placesApiKey;
            if (placesApiKey != null) {
               ClientFactory clientFactory = new ClientFactory(context, 1);
               PlacesInit placesInit = new PlacesInit(4, context, placesApiKey);

               // Checks that the Places SDK can be loaded.
               try {
                  int probe = Places.a;
               } catch (Exception e) {
                  placesAvailable = 0;
               }

               // Places is initialised, and its client created, only when the probe succeeded;
               // otherwise a NoopRepository is returned.
               if (placesAvailable != 0) {
                  placesInit.invoke();
                  lastValue = new PlacesRepository((PlacesClient)clientFactory.create(context));
               } else {
                  lastValue = new NoopRepository();
               }
            }
         }

         return lastValue;
      }
      default: {
         // Reached for any id other than 0 and 1. ApplicationComponent uses id 2 here, with a
         // DialogModule as the token.
         DialogModule dialogModule = (DialogModule)factoryToken;
         Context context = (Context)sourceA.get();
         Logger logger = (Logger)sourceB.get();
         dialogModule.getClass();
         ArgChecks.requireNotNull(context, "appContext");
         ArgChecks.requireNotNull(logger, "logger");
         return new SwitchLambda(23, context, logger);
      }
      }
   }
}
