// Stand-in for kotlinx' SendChannel (send).
package gestures;

public interface SignalChannel extends Signal {

    void send(Object element);
}
