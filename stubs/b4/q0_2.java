// Stand-in for AndroidX Navigation's PopUpToBuilder (decompiled b4.q0): a inclusive, b saveState.
package b4;

public final class q0_2 {

    public boolean a;
    public boolean b;
}
