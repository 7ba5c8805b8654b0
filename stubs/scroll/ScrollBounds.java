// Stand-in for Compose's scroll range (maxValue).
package scroll;

public interface ScrollBounds {

    float maxValue();
}
