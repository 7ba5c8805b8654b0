// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (decompiled sl.s): A the element.
package sl;

public final class s_2 {

    public boolean A;
}
