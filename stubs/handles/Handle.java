// Stand-in for a Stripe view model handle built over a component.
package handles;

public class Handle {

    public Handle(Object component, int kind) {
    }
}
