/*
 * Declares four enum constants with an empty constructor and no other state or behavior.
 */
package animation;

public enum PageTransition {
    FLOW,
    DEPTH,
    ZOOM,
    SLIDE_OVER;

    PageTransition() {

    }

}
