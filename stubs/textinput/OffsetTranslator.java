// Stand-in for Compose UI's OffsetMapping (between raw and shown text positions).
package textinput;

public interface OffsetTranslator {

    int toOriginal(int offset);

    int toTransformed(int offset);
}
