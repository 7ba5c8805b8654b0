// Stand-in for the payment session's lifecycle hook (Stripe Android adds an observer to the
// host's lifecycle): store.register(target) ties the session to its host, and when the host is
// destroyed the session drops its listener, as the SDK does.
package payment.flow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class SessionRegistry {

    /** The host's lifecycle, where observers are registered. */
    public static final class Store {
        public final Object host;
        public final List<Object> registered = new ArrayList<>();

        public Store(Object host) {
            this.host = host;
        }

        public void register(Object observer) {
            this.registered.add(observer);
            if (this.host instanceof LifecycleOwner && observer instanceof LifecycleEventObserver) {
                ((LifecycleOwner) this.host).getLifecycle().addObserver((LifecycleEventObserver) observer);
            }
        }
    }

    public final Store store;
    public final LifecycleEventObserver target;

    public SessionRegistry(Object host, final PaymentSession session) {
        this.store = new Store(host);
        this.target = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    session.listener = null;
                }
            }
        };
    }
}
