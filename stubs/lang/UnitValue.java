// Stands for kotlin.Unit as the library code names it.
package lang;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
