// Stand-in for the datatransport runtime's Clock, as the store clean-up reads it.
package clock;

public interface TimeSource {

    long now();
}
