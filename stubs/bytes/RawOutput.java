// Stand-in for okio's Sink.
package bytes;

public interface RawOutput {
}
