// Stand-in for Play services' ListenerHolder.ListenerKey: identifies a registered listener.
package listenerapi;

public final class ListenerKey {

    public final Object listener;

    public ListenerKey(Object listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        // Matches the listener only, whereas Play services' key also matches a listener-type
        // string.
        return other instanceof ListenerKey && ((ListenerKey) other).listener == listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener);
    }
}
