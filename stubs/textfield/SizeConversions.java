// Stand-in for Compose's IntSizeKt.toSize.
package textfield;

public final class SizeConversions {

    public static Object toSize(Object size) {
        return null;
    }
}
