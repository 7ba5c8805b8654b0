/*
 * Collects inputs for a b_2 through chained setters and hands them, with its AppComponent, to the
 * b_2 constructor in build. Before that, build passes config, extras, tags, scope and key each to
 * n0_2.J together with its expected class.
 */
package app.checkout;

import com.google.android.gms.internal.measurement.n0_2;

import kotlinx.coroutines.CoroutineScope;

import arguments.Args;
import builders.Builder;
import collections.EmptySet;
import configs.AppConfig;

import java.util.Map;
import java.util.Set;

public final class ComponentBuilder implements Builder {
   public AppConfig config;
   public Map extras;
   public Map options;
   public Set tags;
   public CoroutineScope scope;
   public Args args;
   public String key;
   public final AppComponent component;

   public ComponentBuilder(AppComponent component) {
      this.component = component;
   }

   /**
    * options and args skip that step and may be null, since clearOptions and clearArgs set them
    * so.
    */
   public final android.support.v4.media.b_2 build() {
      n0_2.J(this.config, AppConfig.class);
      n0_2.J(this.extras, Map.class);
      n0_2.J(this.tags, Set.class);
      n0_2.J(this.scope, CoroutineScope.class);
      n0_2.J(this.key, String.class);
      return new android.support.v4.media.b_2(this.component, this.config, this.extras, this.options, this.tags, this.args, this.key);
   }

   public final ComponentBuilder setConfig(AppConfig config) {
      this.config = config;
      return this;
   }

   public final ComponentBuilder setExtras(Map map) {
      this.extras = (Map)map;
      return this;
   }

   /**
    * Sets key to an empty string, not null.
    */
   public final ComponentBuilder resetKey() {
      this.key = "";
      return this;
   }

   public final ComponentBuilder clearOptions() {
      this.options = null;
      return this;
   }

   public final ComponentBuilder clearArgs() {
      this.args = null;
      return this;
   }

   public final ComponentBuilder setScope(CoroutineScope scope) {
      this.scope = scope;
      return this;
   }

   /**
    * The default tags are the shared EmptySet.INSTANCE, not a new set.
    */
   public final ComponentBuilder setDefaultTags() {
      this.tags = EmptySet.INSTANCE;
      return this;
   }
}
