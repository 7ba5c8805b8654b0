// Stand-in for a library provider callback (decompiled into provider.callback): receives the
// provided value.
package provider.callback;

public interface ProviderCallback {

    void onProvided(Object value);
}
