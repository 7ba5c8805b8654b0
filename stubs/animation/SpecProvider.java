// Stand-in for Compose animation-core's Animations (one FloatAnimationSpec per animated value).
package animation;

public interface SpecProvider {

    FloatSpec getPageAt(int index);
}
