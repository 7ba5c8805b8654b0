package actions;

/**
 * An action a DialogUtils subclass receives in onAction: its name and what came with it.
 */
public class ActionEvent {

    public final String name;
    public final Object data;

    public ActionEvent(String name, Object data) {
        this.name = name;
        this.data = data;
    }
}
