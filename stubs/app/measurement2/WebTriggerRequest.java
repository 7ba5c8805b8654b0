// Stand-in for AndroidX privacy-sandbox ads' WebTriggerRegistrationRequest.
package app.measurement2;

public class WebTriggerRequest {
}
