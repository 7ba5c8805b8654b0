// Stand-in for Stripe's StripeRequest.
package requests;

public interface ApiRequest {

    String url();

    boolean shouldCache();

    int methodCode();

    java.util.Map<String, String> headers();

    java.util.Map<String, String> postHeaders();

    void writeBody(java.io.OutputStream out);
}
