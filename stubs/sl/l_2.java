// Stand-in for kotlin.jvm.internal.Lambda (decompiled sl.l).
package sl;

public abstract class l_2 {

    public l_2(int arity) {
    }
}
