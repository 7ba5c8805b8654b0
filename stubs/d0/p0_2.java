// Stands for the library's key-event modifier of a code input cell under its short name.
package d0;

public final class p0_2 {

    public p0_2(int index, w0.e_2 focusManager, input.SegmentedInput input, i0.d1_2 value) {
    }
}
