// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's frame).
package suspending;

public abstract class ContinuationFrame implements continuations.Resumable {

    public final continuations.Resumable completion;

    public ContinuationFrame(continuations.Resumable completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
