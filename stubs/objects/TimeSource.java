// Stand-in for the datatransport runtime's Clock.
package objects;

public interface TimeSource {

    long getTime();

    /** getTime, under the name the store clean-up calls. */
    default long now() {
        return getTime();
    }
}
