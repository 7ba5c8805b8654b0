/*
 * Creates a new object for its ApplicationComponent on each get: which 0 gives a ModelHolder, 1 a
 * ModelFactory and any other value a DelegatingFactory. Each receives owner.self through the
 * ApplicationComponent constructors, so every result has variant 1.
 */
package app.checkout;

import inject.Provider;

public final class ComponentRouter implements Provider {
    // Selects which object this factory creates.
    public final int which;
    public final ApplicationComponent owner;

    public ComponentRouter(ApplicationComponent owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public Object get() {
        return which == 0 ? stateFactory() : which == 1 ? stateUpdater() : modelFactory();
    }

    private Object stateFactory() { return new ModelHolder(owner.self); }
    private Object stateUpdater() { return new ModelFactory(owner.self); }
    private Object modelFactory() { return new DelegatingFactory(owner.self); }
}
