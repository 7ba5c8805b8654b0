// Stand-in for Firebase components' Deferred.DeferredHandler (told when the provider is there).
package inject;

public interface ProviderHandler {

    void onTaskComplete(ValueProvider valueProvider);
}
