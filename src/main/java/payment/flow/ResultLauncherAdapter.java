/*
 * Adapts a launch.Launcher call to the wrapped launcher. Each input is cast to
 * contracts.LaunchArgs and passed on together with a null second argument.
 */
package payment.flow;

public final class ResultLauncherAdapter implements ResultCallback {
    public final androidx.activity.result.d_2 launcher;

    public ResultLauncherAdapter(androidx.activity.result.d_2 launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void launch(Object input) {
        contracts.LaunchArgs args = (contracts.LaunchArgs) input;
        this.launcher.a(args, null);
    }
}
