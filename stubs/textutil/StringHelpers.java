// Stand-in for Kotlin's StringsKt.getLastIndex.
package textutil;

public final class StringHelpers {

    public static int lastIndex(CharSequence text) {
        return 0;
    }
}
