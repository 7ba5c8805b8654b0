// Stand-in for Compose animation-core's FloatSpringSpec: a spring with damping ratio, stiffness
// and the visibility threshold at which it counts as settled.
package animation;

public class SpringSpec implements FloatSpec {

    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
