// Stand-in for a kotlinx Channel as the press coroutine names it.
package gestures;

public interface Signal {
}
