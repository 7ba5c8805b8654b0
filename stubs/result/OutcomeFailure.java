// Stand-in for Kotlin's Result.Failure: a failed outcome and its throwable.
package result;

public final class OutcomeFailure {

    public final Throwable exception;

    public OutcomeFailure(Throwable exception) {
        this.exception = exception;
    }
}
