// Stand-in for a Compose composition handle.
package runtime;

public interface CompositionHandle {
}
