/*
 * Holds a reference to an AppComponent; ComponentFactory id 0 creates one on each call.
 */
package app.checkout;

public final class ComponentRef {
    public final AppComponent component;

    public ComponentRef(AppComponent component) {
        this.component = component;
    }
}
