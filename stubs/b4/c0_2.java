// Stand-in for AndroidX Navigation's NavOptions.Builder (decompiled b4.c0): e..h the animations.
package b4;

public final class c0_2 {

    public int e;
    public int f;
    public int g;
    public int h;
}
