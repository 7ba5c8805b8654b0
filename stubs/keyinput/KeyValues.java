// Stand-in for Compose UI's Key.equals-impl0 (two key values are the same key).
package keyinput;

public final class KeyValues {

    private KeyValues() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
