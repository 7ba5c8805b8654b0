// Stand-in for kotlin.Unit as the Stripe internals name it.
package core;

public final class UnitValue {

    public static final UnitValue INSTANCE = new UnitValue();
}
