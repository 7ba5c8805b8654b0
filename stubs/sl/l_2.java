// Stands for kotlin.jvm.internal.Lambda under its short name (constructor takes the arity).
package sl;

public abstract class l_2 {
    public l_2(int arity) {
    }
}
