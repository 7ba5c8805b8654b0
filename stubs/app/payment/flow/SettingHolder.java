// Stands for the library's setting holder (its current state, or the state with a flag).
package app.payment.flow;

public interface SettingHolder {
    Object currentState();

    Object withEnabled(boolean enabled);
}
