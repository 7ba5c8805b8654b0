// Stand-in for a Stripe view model subcomponent base: getState.
package viewmodel;

public abstract class ViewModelBase {

    public abstract screen.State getState();
}
