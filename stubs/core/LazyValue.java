// Stand-in for kotlin.Lazy as the Stripe internals name it.
package core;

public final class LazyValue {

    public LazyValue(functions.PressListener initializer) {
    }

    public Object getValue() {
        return null;
    }
}
