/*
 * Adapts the platform measurement manager to MeasurementApi, fetching the manager from the
 * context's system services once at construction. Each asynchronous call wraps the caller's
 * continuation in a dm.k_2 and calls t() on it. It then hands the manager an ErrorMapper as
 * executor and a ContinuationOutcomeReceiver built on that wrapper, and reads the outcome through
 * s().
 */
package app.measurement2;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import mapper.ErrorMapper;

import measurementapi.MeasurementApi;

import app.compat.ContinuationOutcomeReceiver;

public final class MeasurementClient extends MeasurementApi {
    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        super();
        Object systemService = context.getSystemService(MeasurementManager.class);
        zf.d_2.H(systemService, "context.getSystemService\u2026:class.java\n            )");
        this.manager = (MeasurementManager) systemService;
    }

    @Override
    public Object registerSource(Uri attributionSource, InputEvent inputEvent, kl.e_2 continuation) {
        dm.k_2 safeContinuation = new dm.k_2(1, zf.d_2.Y(continuation));
        safeContinuation.t();
        // Each call builds a new ErrorMapper; the argument differs per method (6, 3 and 2) and is
        // passed unchanged.
        ErrorMapper executor = new ErrorMapper(6);
        ContinuationOutcomeReceiver outcomeReceiver = new ContinuationOutcomeReceiver(safeContinuation);
        manager.registerSource(attributionSource, inputEvent, executor, outcomeReceiver);
        Object result = safeContinuation.s();
        // The COROUTINE_SUSPENDED marker is passed up unchanged; any other outcome is replaced by
        // the fixed gl.w_2.a value.
        if (result == ll.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return gl.w_2.a;
    }

    @Override
    public Object registerTrigger(Uri trigger, kl.e_2 continuation) {
        dm.k_2 safeContinuation = new dm.k_2(1, zf.d_2.Y(continuation));
        safeContinuation.t();
        ErrorMapper executor = new ErrorMapper(3);
        ContinuationOutcomeReceiver outcomeReceiver = new ContinuationOutcomeReceiver(safeContinuation);
        // Same handling as registerSource, without an input event.
        manager.registerTrigger(trigger, executor, outcomeReceiver);
        Object result = safeContinuation.s();
        if (result == ll.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return gl.w_2.a;
    }

    public Object registerWebSource(DeletionRequest deletionRequest, kl.e_2 continuation) {
        new dm.k_2(1, zf.d_2.Y(continuation)).t();
        RegistrationStub.forWebSource();
        throw null;
    }

    public Object registerWebTrigger(WebSourceRequest webSourceRequest, kl.e_2 continuation) {
        new dm.k_2(1, zf.d_2.Y(continuation)).t();
        RegistrationStub.forWebTrigger();
        throw null;
    }

    public Object deleteRegistrations(WebTriggerRequest webTriggerRequest, kl.e_2 continuation) {
        new dm.k_2(1, zf.d_2.Y(continuation)).t();
        RegistrationStub.forDeletion();
        throw null;
    }

    @Override
    public Object getMeasurementApiStatus(kl.e_2 continuation) {
        dm.k_2 safeContinuation = new dm.k_2(1, zf.d_2.Y(continuation));
        safeContinuation.t();
        ErrorMapper executor = new ErrorMapper(2);
        ContinuationOutcomeReceiver outcomeReceiver = new ContinuationOutcomeReceiver(safeContinuation);
        manager.getMeasurementApiStatus(executor, outcomeReceiver);
        // Unlike the two registration calls, the status outcome from s() is returned as it is,
        // suspended marker or not.
        return safeContinuation.s();
    }
}
