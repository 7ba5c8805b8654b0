// Stand-in for Compose's scroll position (isActive, offset).
package scroll;

public interface ScrollPosition {

    boolean isActive();

    float offset();
}
