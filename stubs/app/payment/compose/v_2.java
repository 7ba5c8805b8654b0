// Stands for Compose Material's ButtonDefaults under its short name (a = buttonColors).
package app.payment.compose;

public final class v_2 {

    public static k0_2 a(long background, long content, long disabledBackground, long disabledContent, i0.i_2 composer, int changed, int defaults) {
        return null;
    }
}
