// Stand-in for Play services' ListenerHolder.Notifier: delivers one event to a held listener.
package listenerapi;

public interface ListenerNotifier {

    void onLocation(Object listener);
}
