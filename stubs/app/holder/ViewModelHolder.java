// Stand-in for a library view holder (decompiled into app.holder) that keeps its view model; its
// retry button refreshes the model.
package app.holder;

public class ViewModelHolder {

    public final RefreshableModel viewModel;

    public ViewModelHolder(RefreshableModel viewModel) {
        this.viewModel = viewModel;
    }

    public RefreshableModel getViewModel() {
        return viewModel;
    }
}
