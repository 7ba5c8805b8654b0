// Stand-in for Stripe's Injector (a component that injects a screen's dependencies).
package app.support;

public interface Injector {
}
