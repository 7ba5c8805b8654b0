/*
 * Suspend block that reads stored JSON from preferences and rebuilds fraud signals from it. create
 * keeps the first argument in scope; invokeSuspend reads the key_fraud_detection_data entry,
 * parses it, and returns FraudSignals only when guid, muid and sid are all present, otherwise
 * null. Anything thrown while reading or parsing is caught rather than propagated.
 */
package payment.flow;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.l4_2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import app.dialog.DialogUtils;

public final class FraudDataLoader extends suspending.SuspendBlock implements functions.BinaryFunction {
    public Object scope;
    public final PaymentComponentProvider owner;

    public FraudDataLoader(PaymentComponentProvider owner, continuations.Resumable completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((FraudDataLoader) create((CoroutineScope) first, (continuations.Resumable) second)).invokeSuspend(core.UnitValue.INSTANCE);
    }

    @Override
    public final continuations.Resumable create(Object first, continuations.Resumable completion) {
        FraudDataLoader loader = new FraudDataLoader(owner, completion);
        loader.scope = first;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object throwableOrValue;
        l4_2.R0(object);
        try {
            // The lazy value from PaymentComponentProvider is cast to SharedPreferences here.
            String stored = ((SharedPreferences) this.owner.lazyProvider.getValue()).getString("key_fraud_detection_data", null);
            // An absent entry is replaced by an empty string before parsing; any parse failure
            // lands in the catch below.
            JSONObject json = new JSONObject(stored == null ? "" : stored);
            // Built before the id checks, but compute runs only when all three ids exist; its
            // result must be a Number, and is taken as a long for the first FraudSignals argument.
            final helpers.IndexedTask tz = new helpers.IndexedTask(6, json);
            String guid = DialogUtils.optNullableString("guid", json);
            // The first missing id among guid, muid and sid yields null, and later ids are not
            // read.
            if (guid != null) {
                String muid = DialogUtils.optNullableString("muid", json);
                if (muid != null) {
                    String sid = DialogUtils.optNullableString("sid", json);
                    if (sid != null) {
                        throwableOrValue = new fraud.FraudSignals(((Number) tz.compute()).longValue(), guid, muid, sid);
                    } else {
                        throwableOrValue = null;
                    }
                } else {
                    throwableOrValue = null;
                }
            } else {
                throwableOrValue = null;
            }
        } catch (Throwable th) {
            throwableOrValue = l4_2.o0(th);
        }

        // A core.FailureMarker becomes null; FraudSignals or null pass through unchanged.
        return !(throwableOrValue instanceof core.FailureMarker) ? throwableOrValue : null;
    }
}
