// Stands for the library's composable lambdas singleton (the theme content lambdas).
package ui;

public final class ContentLambdas {
    public static Object colorScheme;
    public static Object altColorScheme;
    public static Object darkColorScheme;
    public static Object darkAltColorScheme;
    public static Object elegantDarkColorScheme;
    public static Object elegantColorScheme;
}
