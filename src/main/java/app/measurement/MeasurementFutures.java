/*
 * Wraps a MeasurementApi so that its calls return future objects instead of running in coroutines.
 * Each working method first checks its required argument for null through ArgChecks. It then
 * launches a call object, which receives this instance, on a scope built from the IO dispatcher.
 * Finally, ListenableFutureAdapter.asFuture converts the launched job into the returned future.
 */
package app.measurement;

import android.net.Uri;
import android.view.InputEvent;

import app.measurement2.DeletionRequest;
import app.measurement2.MeasurementClient;
import app.measurement2.WebSourceRequest;
import app.measurement2.WebTriggerRequest;

import com.google.android.gms.internal.measurement.n0_2;

import measurementapi.MeasurementApi;

import checks.ArgChecks;

import coroutines.CoroutineLauncher;

import dispatching.IoDispatchers;

import futures.ListenableFutureAdapter;

public final class MeasurementFutures {
    public final MeasurementApi measurementApi;

    public MeasurementFutures(MeasurementClient measurementApi) {
        // The constructor accepts a MeasurementClient but stores it as the wider MeasurementApi
        // type.
        this.measurementApi = measurementApi;
    }

    public xc.a_2 deleteRegistrations(DeletionRequest deletionRequest) {
        ArgChecks.checkNotNull(deletionRequest, "deletionRequest");
        throw null;
    }

    public xc.a_2 getMeasurementApiStatus() {
        // No argument is needed, so nothing is checked before launching the status call.
        return ListenableFutureAdapter.asFuture(
                CoroutineLauncher.launchAsync(n0_2.f(IoDispatchers.IO), new MeasurementStatusCall(this, null)));
    }

    public xc.a_2 registerSource(Uri attributionSource, InputEvent event) {
        // Only the source is checked; the input event may be null and is passed on to the call as
        // is.
        ArgChecks.checkNotNull(attributionSource, "attributionSource");
        return ListenableFutureAdapter.asFuture(CoroutineLauncher.launchAsync(n0_2.f(IoDispatchers.IO),
                new RegisterSourceCall(this, attributionSource, event, null)));
    }

    public xc.a_2 registerTrigger(Uri trigger) {
        ArgChecks.checkNotNull(trigger, "trigger");
        return ListenableFutureAdapter.asFuture(
                CoroutineLauncher.launchAsync(n0_2.f(IoDispatchers.IO), new RegisterTriggerCall(this, trigger, null)));
    }

    public xc.a_2 registerWebSource(WebSourceRequest request) {
        ArgChecks.checkNotNull(request, "request");
        throw null;
    }

    public xc.a_2 registerWebTrigger(WebTriggerRequest request) {
        ArgChecks.checkNotNull(request, "request");
        throw null;
    }
}
