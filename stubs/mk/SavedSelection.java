// Stands for the library's saved selection (value = the selected item).
package mk;

public class SavedSelection {
    public Object value;
}
