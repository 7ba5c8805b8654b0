// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda as the Stripe internals name it.
package suspending;

public abstract class SuspendBlock extends ContinuationFrame {

    public SuspendBlock(int arity, continuations.Resumable completion) {
        super(completion);
    }

    public abstract continuations.Resumable create(Object value, continuations.Resumable completion);
}
