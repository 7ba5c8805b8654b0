// Stands for the library's display state as app.ui3.ComposeLambda reads it (shown).
package app.ui.state;

public class DisplayState {
    public boolean shown;
}
