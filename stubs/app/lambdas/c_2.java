// Stand-in for Compose's CommitTextCommand (decompiled c): a the text, b newCursorPosition.
package app.lambdas;

public final class c_2 implements g_2 {

    public t1.e_2 a;
    public int b;
}
