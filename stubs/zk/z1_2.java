// Stand-in for a Kotlin property holder (decompiled zk.z1): l the KProperty array of the pager adapter.
package zk;

public final class z1_2 {

    public static Object[] l;
}
