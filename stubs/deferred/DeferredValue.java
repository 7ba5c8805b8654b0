// Stand-in for Firebase components' OptionalProvider (a deferred provider): the provider it holds
// now.
package deferred;

import java.util.concurrent.atomic.AtomicReference;

public class DeferredValue {

    public final AtomicReference<Object> current = new AtomicReference<>();
}
