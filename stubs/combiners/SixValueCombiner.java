// Stands for the library's six-value combine transform.
package combiners;

public interface SixValueCombiner extends functions.Callback6 {
    Object combineValues(Object a, Object b, Object c, Object d, Object e, Object f);
}
