// Stand-in for okio's BufferedSource.
package bytes;

public interface BufferedInput extends RawInput {
}
