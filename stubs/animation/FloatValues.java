// Stand-in for Compose animation-core's AnimationVector (a fixed list of floats).
package animation;

public class FloatValues {

    public final float[] values;

    public FloatValues(float... values) {
        this.values = values;
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }
}
