/*
 * Singleton that passes getValue straight through to ValueProvider.
 */
package app.locator;

import app.provider.ValueProvider;

public final class ServiceLocator {
   public static final ServiceLocator instance = new ServiceLocator();

   public final int getValue() {
      return ValueProvider.getValue();
   }
}
