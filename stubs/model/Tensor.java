// Stand-in for the Facebook SDK's MTensor: a float tensor of a shape.
package model;

public class Tensor {

    public final int[] shape;
    public final float[] data;

    public Tensor(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        this.data = new float[size];
    }
}
