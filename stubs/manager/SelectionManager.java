// Stand-in for Compose's TextFieldSelectionManager as the magnifier position reads it.
package manager;

public class SelectionManager {

    public runtime.ObservableValue draggingHandle;
    public runtime.ObservableValue dragPosition;
    public OffsetMap offsetMap;
    public FieldState fieldState;

    /**
     * Always returns null in this stub, whereas Compose's selection manager always holds a text
     * field value.
     */
    public input.FieldValue fieldValue() {
        return null;
    }

    public interface OffsetMap {

        int toTransformed(int offset);
    }

    public static class FieldState {

        public layout.Coordinator coordinates;
        public TextDelegate textDelegate;

        public LayoutResult layoutResult() {
            return null;
        }
    }

    public static class TextDelegate {

        public String text;
    }

    public static class LayoutResult {

        public TextLayout layout;
        public layout.Coordinator innerCoordinates;
    }

    public interface TextLayout {

        Box boxFor(int offset);

        int lineOf(int offset);

        int lineStart(int line);

        int lineEnd(int line, boolean visibleEnd);
    }

    public interface Box {

        long center();
    }
}
