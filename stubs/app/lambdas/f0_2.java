// Stand-in for Compose's SetComposingTextCommand (decompiled f0): a the text, b newCursorPosition.
package app.lambdas;

public final class f0_2 implements g_2 {

    public t1.e_2 a;
    public int b;
}
