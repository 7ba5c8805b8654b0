// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (decompiled sl.w): A the element.
package sl;

public final class w_2 {

    public Object A;
}
