// Stand-in for Compose Navigation's Navigator (state).
package navigation;

public class Router {

    public State state() {
        return null;
    }

    public interface State {

        void pop(StackEntry entry, boolean saveState);
    }
}
