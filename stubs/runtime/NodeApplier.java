// Stand-in for Jetpack Compose runtime's Applier (runtime.NodeApplier). Callers only check it for null.
package runtime;

public interface NodeApplier {
}
