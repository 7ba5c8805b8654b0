/*
 * Carries a pending call to ConfirmHandler.confirm: on resume, invokeSuspend stores the value it
 * receives in result, sets the highest bit of state, and calls confirm again with null arguments
 * and this frame.
 */
package payment.flow;

public final class ConfirmContinuation extends suspending.ContinuationFrame {
    public Object result;
    public String clientSecret;
    public model.ConfirmParams params;
    public ConfirmHandler owner;
    public final ConfirmHandler outer;
    public int state;
    public launch.LaunchHost key;
    public requests.RequestOptions requestOptions;

    public ConfirmContinuation(ConfirmHandler handler, continuations.Resumable completion) {
        super(completion);
        this.outer = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.outer.confirm(null, null, null, this);
    }
}
