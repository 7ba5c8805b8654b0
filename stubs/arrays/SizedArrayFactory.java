// Stands for the library's array factory of combine (an array the size of the flows).
package arrays;

public final class SizedArrayFactory {

    public SizedArrayFactory(streams.Stream[] flows, int kind) {
    }
}
