/*
 * Holds a result launcher, an enabled flag and a session config. dispatcher is always
 * PresetListener.DEFAULT, whatever the constructor arguments are.
 */
package payment.flow;

public final class LauncherState {
    public final androidx.emoji2.text.u_2 resultLauncher;
    public final boolean isEnabled;
    public final app.dialog.SessionConfig config;
    public final functions.PressListener dispatcher;

    public LauncherState(androidx.emoji2.text.u_2 launcher, boolean useGooglePay, app.dialog.SessionConfig paymentSession) {
        defaults.PresetListener dispatcherVar = defaults.PresetListener.DEFAULT;
        this.resultLauncher = launcher;
        this.isEnabled = useGooglePay;
        this.config = paymentSession;
        this.dispatcher = dispatcherVar;
    }
}
