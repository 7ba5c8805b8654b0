// Stand-in for OkHttp's Headers.Builder.
package shared;

public final class HeadersBuilder {
}
