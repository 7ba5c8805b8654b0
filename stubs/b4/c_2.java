// Stand-in for AndroidX Navigation's AnimBuilder (decompiled b4.c): a enter, b exit.
package b4;

public final class c_2 {

    public int a;
    public int b;
}
