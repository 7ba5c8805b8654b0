// Stand-in for Material's TextInputLayout end-icon watcher (decompiled into app.textfield): on a
// click it runs the refresh it was given (e.g. re-validate the field).
package app.textfield;

public class InputWatcher {

    public final Runnable onRefresh;
    public int refreshCount;

    public InputWatcher(Runnable onRefresh) {
        this.onRefresh = onRefresh;
    }

    public void refresh() {
        refreshCount++;
        if (onRefresh != null) {
            onRefresh.run();
        }
    }
}
