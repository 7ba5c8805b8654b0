// Stand-in for a library view model (decompiled into app.holder) that reloads its state.
package app.holder;

public interface RefreshableModel {

    void refresh();
}
