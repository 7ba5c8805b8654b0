// Stand-in for AndroidX core's CancellationSignal.OnCancelListener.
package app.compat;

public interface Callback {

    void invoke();
}
