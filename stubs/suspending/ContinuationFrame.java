// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's frame).
package suspending;

public abstract class ContinuationFrame implements continuations.Resumable {

    public ContinuationFrame(continuations.Resumable completion) {
    }

    public abstract Object invokeSuspend(Object result);
}
