// Stand-in for a Stripe action handler interface.
package common;

public interface ActionHandler {

    void handle(events.ActionEvent event);
}
