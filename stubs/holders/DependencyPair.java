// Stand-in for the datatransport runtime's generated factory holder of the event store and its
// clock (the two providers the store worker is built from).
package holders;

public class DependencyPair {

    public final Object store;
    public final Object timeSource;

    public DependencyPair(Object store, Object timeSource) {
        this.store = store;
        this.timeSource = timeSource;
    }
}
