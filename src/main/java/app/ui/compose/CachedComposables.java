/*
 * Built once at class load. Each colour-scheme lambda from ContentLambdas is passed to g1.c_2.s
 * with false and its own fixed integer key, and four of the six results are kept as shared static
 * fields.
 */
package app.ui.compose;

import ui.ContentLambdas;

public abstract class CachedComposables {
    public static final p0.c_2 colorScheme;
    public static final p0.c_2 colorSchemeAlt;
    public static final p0.c_2 colorSchemeDark;
    public static final p0.c_2 colorSchemeDarkAlt;

    static {
        colorScheme = g1.c_2.s(ContentLambdas.colorScheme, false, -2029529297);
        colorSchemeAlt = g1.c_2.s(ContentLambdas.altColorScheme, false, 378633286);
        colorSchemeDark = g1.c_2.s(ContentLambdas.darkColorScheme, false, -1472540659);
        colorSchemeDarkAlt = g1.c_2.s(ContentLambdas.darkAltColorScheme, false, -1262689366);
        g1.c_2.s(ContentLambdas.elegantDarkColorScheme, false, 100961678);
        g1.c_2.s(ContentLambdas.elegantColorScheme, false, 509640051);
    }
}
