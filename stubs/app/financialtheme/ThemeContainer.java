// Stands for Stripe Financial Connections' theme composable as the library code names it.
package app.financialtheme;

public final class ThemeContainer {

    public static void content(Object content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
