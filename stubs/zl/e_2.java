// Stand-in for kotlin.reflect.KProperty1 (decompiled zl.e).
package zl;

public interface e_2 {

    Object get(Object receiver);
}
