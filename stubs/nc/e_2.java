// Stand-in for AndroidX Navigation's NavDestination companion (decompiled nc.e): p = hierarchy.
package nc;

public final class e_2 {

    public static am.i_2 p(Object destination) {
        return null;
    }
}
