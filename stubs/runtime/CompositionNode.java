// Stand-in for a Compose composition that records items.
package runtime;

public interface CompositionNode extends CompositionHandle {

    void record(Object item);
}
