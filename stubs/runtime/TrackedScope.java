// Stand-in for Compose's RecomposeScopeImpl (its owner).
package runtime;

public class TrackedScope {

    public Owner owner;

    public interface Owner {

        void invalidate(TrackedScope scope, Object instance);
    }
}
