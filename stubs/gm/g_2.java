// Stands for kotlinx.coroutines.flow.FlowCollector under a short name (a = emit).
package gm;

public interface g_2<T> {
    Object a(T value);
}
