/*
 * Creates a new object around its AppComponent on each get: factoryId 0 gives a ComponentRef, 1 a
 * SubcomponentBuilder and any other id a ComponentBuilder. AppComponent uses ids 0, 1 and 2.
 */
package app.checkout;

import inject.Provider;

public final class ComponentFactory implements Provider {
   // Selects which object this factory creates.
   public final int factoryId;
   public final AppComponent component;

   public ComponentFactory(AppComponent component, int factoryId) {
      this.factoryId = factoryId;
      this.component = component;
   }

   @Override
   public final Object get() {
      switch(this.factoryId) {
      case 0:
         return new ComponentRef(this.component.self);
      case 1:
         return new SubcomponentBuilder(this.component.self);
      default:
         return new ComponentBuilder(this.component.self);
      }
   }
}
