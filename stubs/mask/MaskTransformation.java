// Stand-in for the Compose VisualTransformation that lays typed text into a mask pattern.
package mask;

public class MaskTransformation {

    public final MaskConfig config;

    public MaskTransformation(MaskConfig config) {
        this.config = config;
    }
}
