/*
 * Supplies one of two AppModule bindings from a single source provider. factoryId 0 null-checks an
 * AddressLauncherEventReporter and returns it unchanged; any other id reads CheckoutArgs and
 * returns its publishableKey. AppComponent uses id 1 for the key that feeds the package provider,
 * and id 0 for the event reporter.
 */
package app.checkout;

import com.google.android.gms.internal.measurement.n0_2;

import checks.ArgChecks;
import di.Supplier;
import inject.Provider;
import launcher.CheckoutArgs;
import modules.AppModule;
import reporting.AddressLauncherEventReporter;

public final class LauncherProvider implements Supplier {
   // Selects which binding this factory provides.
   public final int factoryId;
   public final AppModule module;
   public final Provider source;

   public LauncherProvider(AppModule module, Provider source, int factoryId) {
      this.factoryId = factoryId;
      this.module = module;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch(this.factoryId) {
      case 0: {
         AddressLauncherEventReporter defaultAddressLauncherEventReporter = (AddressLauncherEventReporter)this.source.get();
         // getClass throws NullPointerException on a null module, so both branches fail fast
         // without one.
         this.module.getClass();
         ArgChecks.requireNotNull(defaultAddressLauncherEventReporter, "defaultAddressLauncherEventReporter");
         return defaultAddressLauncherEventReporter;
      }
      default: {
         CheckoutArgs args = (CheckoutArgs)this.source.get();
         this.module.getClass();
         ArgChecks.requireNotNull(args, "args");
         String publishableKey = args.publishableKey;
         // ArgChecks covers only args; the key itself goes through n0_2.K before it is returned.
         n0_2.K(publishableKey);
         return publishableKey;
      }
      }
   }
}
