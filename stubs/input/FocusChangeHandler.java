// Stands for the library's focus-changed lambda of a code input cell.
package input;

public final class FocusChangeHandler {

    public FocusChangeHandler(int index, boolean enabled, i0.d1_2 focusState) {
    }
}
