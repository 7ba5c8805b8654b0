// Stand-in for a Compose text layout offset lookup (Function1: offset to its packed range).
package layout;

public interface OffsetLookup {

    Object apply(int offset);
}
