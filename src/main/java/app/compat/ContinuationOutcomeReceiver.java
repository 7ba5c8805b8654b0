/*
 * Bridges an OutcomeReceiver callback to a coroutine continuation. It resumes the continuation
 * with the result, or on error with l4_2.o0 applied to the throwable. The inherited AtomicBoolean
 * starts false and is flipped by compareAndSet, so only the first outcome resumes the continuation
 * and later calls are ignored. toString reports that flag.
 */
package app.compat;

import android.os.OutcomeReceiver;

import checks.ArgChecks;

import com.google.android.gms.internal.measurement.l4_2;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(CancellableContinuation cancellableContinuation) {
        super(false);
        this.continuation = cancellableContinuation;
    }

    public final void onError(Throwable th) {
        ArgChecks.checkNotNullParameter(th, "error");
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(l4_2.o0(th));
        }
    }

    public final void onResult(Object obj) {
        boolean compareAndSet = compareAndSet(false, true);
        if (compareAndSet) {
            this.continuation.resumeWith(obj);
        }
    }

    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
