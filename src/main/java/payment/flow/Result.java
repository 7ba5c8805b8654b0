/*
 * Common base type for flow results such as ErrorResult and InitialResult.
 */
package payment.flow;

public abstract class Result {
}
