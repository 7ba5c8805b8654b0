// Stands for the library's one-character-per-cell code input (controller.values: one state flow a cell).
package input;

import java.util.List;

public class SegmentedInput {
    public Controller controller;

    public static class Controller {
        public List<Object> values;
    }
}
