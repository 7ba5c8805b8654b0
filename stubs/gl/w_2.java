// Stands for kotlin.Unit under its short name (a = INSTANCE).
package gl;

public final class w_2 {
    public static final w_2 a = new w_2();
}
