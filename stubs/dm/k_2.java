// Thin class over kotlinx.coroutines' CancellableContinuationImpl (decompiled dm.k): t =
// initCancellability, s = getResult, o = cancel.
package dm;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

public class k_2 extends CancellableContinuationImpl {

    public k_2(int resumeMode, Object delegate) {
        super((Continuation) delegate, resumeMode);
    }

    public void t() {
        initCancellability();
    }

    public Object s() {
        return getResult();
    }

    public boolean o(Throwable cause) {
        return cancel(cause);
    }
}
