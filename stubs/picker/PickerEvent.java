// Stand-in for Stripe Financial Connections' institution picker event.
package picker;

public enum PickerEvent {
    CLEAR
}
