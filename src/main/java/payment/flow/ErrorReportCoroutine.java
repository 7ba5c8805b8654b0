/*
 * Two-argument suspend block that turns a throwable into a failure result and launches it. invoke
 * casts its arguments to a scope and continuation, builds a copy through create, and runs it with
 * the unit value. create carries over the captured host, key, error and code with the new
 * completion.
 */
package payment.flow;

import com.google.android.gms.internal.measurement.l4_2;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorReportCoroutine extends suspending.SuspendBlock implements functions.BinaryFunction {
    public final ConfirmHandler host;
    public final launch.LaunchHost key;
    public final Throwable error;
    public final int errorCode;

    public ErrorReportCoroutine(ConfirmHandler host, launch.LaunchHost key, Throwable error, int i, continuations.Resumable completion) {
        super(2, completion);
        this.host = host;
        this.key = key;
        this.error = error;
        this.errorCode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        core.UnitValue unit = core.UnitValue.INSTANCE;
        ErrorReportCoroutine coroutine = (ErrorReportCoroutine) create((CoroutineScope) obj, (continuations.Resumable) obj2);
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final continuations.Resumable create(Object obj, continuations.Resumable completion) {
        return new ErrorReportCoroutine(host, key, error, errorCode, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        l4_2.R0(obj);
        // The launcher found under key is cast to PaymentLauncher, so any other registered type
        // throws ClassCastException.
        launch.Launcher launcher = (PaymentLauncher) host.launchers.resolve(key);
        int i = failures.PaymentFailure.DEFAULT_CODE;
        failures.PaymentFailure failure = conversion.FailureMapper.fromThrowable(error);
        // The error is mapped by FailureMapper.fromThrowable and sent along with the code given at
        // construction.
        launcher.launch(new FailureResult(failure, errorCode));
        return core.UnitValue.INSTANCE;
    }
}
