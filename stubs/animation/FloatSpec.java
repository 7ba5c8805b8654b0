// Stand-in for Compose animation-core's FloatAnimationSpec, as the merged dispatcher names it:
// the spec of one float animation.
package animation;

public interface FloatSpec {
}
