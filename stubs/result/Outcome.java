// Stand-in for Kotlin's Result helpers: exceptionOf = Result.exceptionOrNull of a raw outcome.
package result;

public final class Outcome {

    private Outcome() {
    }

    public static Throwable exceptionOf(Object outcome) {
        return outcome instanceof OutcomeFailure ? ((OutcomeFailure) outcome).exception : null;
    }
}
