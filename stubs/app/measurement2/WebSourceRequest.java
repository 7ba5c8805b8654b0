// Stand-in for AndroidX privacy-sandbox ads' WebSourceRegistrationRequest.
package app.measurement2;

public class WebSourceRequest {
}
