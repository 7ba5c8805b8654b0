// Stands for kotlinx.coroutines.flow.Flow as the library code names it.
package streams;

import continuations.Resumable;

public interface Stream {
    Object collect(PaymentFragment collector, Resumable continuation);
}
