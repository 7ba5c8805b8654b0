// Stand-in for a Compose helper reading a text field's focus flag state.
package payment.flow2;

public final class FieldStates {

    public static boolean stateFlag(runtime.ObservableValue state) {
        return false;
    }
}
