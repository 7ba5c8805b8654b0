// Stands for kotlinx.coroutines.flow.internal.CombineKt as the library code names it (combineStreams = combineInternal).
package combining;

import continuations.Resumable;
import streams.PaymentFragment;
import streams.Stream;

public final class MeasurementApi {

    public static Object combineStreams(Resumable continuation, Object arrayFactory, Object transform, PaymentFragment collector, Stream[] flows) {
        return null;
    }
}
