// Stand-in for Stripe's ApiRequest.Options.
package requests;

public class RequestOptions {
}
