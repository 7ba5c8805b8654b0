// Stand-in for kotlin.Result.Failure as the checkout graph names it.
package result;

public class Failure {
}
