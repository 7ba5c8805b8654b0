// Stand-in for a library provider task (decompiled into provider): hands its value to the
// callback when run.
package provider;

import provider.callback.ProviderCallback;

public class ProviderTask implements Runnable {

    public final ProviderCallback callback;
    public final Object value;
    public final int kind;

    public ProviderTask(ProviderCallback callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onProvided(value);
    }
}
