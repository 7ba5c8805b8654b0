// Stand-in for a Stripe UI action event.
package events;

public class ActionEvent {
}
