// Stand-in for Firebase's UserAgentPublisher (the SDK user-agent string).
package app.publisher;

public interface InfoPublisher {

    String getUserAgent();
}
