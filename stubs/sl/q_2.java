// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (decompiled sl.q).
package sl;

public abstract class q_2 {

    public q_2(Class owner, String name, String signature, int flags) {
    }

    public abstract Object get(Object receiver);
}
