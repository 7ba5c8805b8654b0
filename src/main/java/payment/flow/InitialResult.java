/*
 * A field-less Result shared through one INSTANCE.
 */
package payment.flow;

public final class InitialResult extends Result {
    public static final InitialResult INSTANCE = new InitialResult();
}
