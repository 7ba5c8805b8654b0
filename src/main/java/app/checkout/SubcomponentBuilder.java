/*
 * Created by ComponentFactory id 1 around an AppComponent; nothing here sets application or
 * argsSetter, so both start null.
 */
package app.checkout;

import android.app.Application;

import launcher.ArgsSetter;

public final class SubcomponentBuilder implements ComponentContract {
   public Application application;
   public ArgsSetter argsSetter;
   public final AppComponent component;

   public SubcomponentBuilder(AppComponent component) {
      this.component = component;
   }
}
