// Stand-in for AndroidX privacy-sandbox ads' DeletionRequest.
package app.measurement2;

public class DeletionRequest {
}
