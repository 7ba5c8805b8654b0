// Stand-in for a Compose helper (decompiled s.j): c = startReplaceableGroup, startReplaceableGroup,
// rememberedValue.
package s;

public final class j_2 {

    public static Object c(i0.x_2 composer, int key1, int key2) {
        return null;
    }
}
