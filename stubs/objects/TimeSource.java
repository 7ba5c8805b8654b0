// Stand-in for the datatransport runtime's Clock.
package objects;

public interface TimeSource {

    long getTime();
}
