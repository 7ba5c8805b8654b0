package t2;

/**
 * Resource helper holder (short name); `a` is the lock its drawable look-ups share.
 */
public final class h_2 {

    public static final Object a = new Object();

    /** ContextCompat.checkSelfPermission: 0 (PERMISSION_GRANTED) when the app holds it. */
    public static int a(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
