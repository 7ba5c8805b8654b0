// Stand-in for Firebase components' Provider as Deferred.DeferredHandler receives it.
package je;

public interface c_2 extends inject.ValueProvider {
}
