// Stand-in for kotlin.Lazy as the Stripe internals name it: getValue asks the supplier.
package core;

public final class LazyValue {

    public final functions.PressListener initializer;

    public LazyValue(functions.PressListener initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        return initializer.invoke();
    }
}
