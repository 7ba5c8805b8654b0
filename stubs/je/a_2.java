// Stand-in for Firebase components' Deferred.DeferredHandler: told once a deferred provider is
// there (app/callback/MultiCallbackListener implements it).
package je;

public interface a_2 {

    void a(c_2 provider);
}
