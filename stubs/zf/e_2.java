// Stands for Kotlin's TypeIntrinsics / builders under a short name: P = isInstance check, Q = the flow of a pair.
package zf;

public final class e_2 {

    public static boolean P(Object type, Object value) {
        return false;
    }

    public static Object Q(Object value) {
        return null;
    }
}
