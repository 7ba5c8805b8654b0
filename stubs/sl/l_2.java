// Stand-in for kotlin.jvm.internal.Lambda (decompiled sl.l): the arity.
package sl;

public abstract class l_2 {

    public final int arity;

    public l_2(int arity) {
        this.arity = arity;
    }
}
