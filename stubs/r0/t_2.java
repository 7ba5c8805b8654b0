// Stand-in for Compose's SnapshotStateList (decompiled r0.t).
package r0;

public class t_2 {

    public boolean add(Object element) {
        return false;
    }

    public boolean remove(Object element) {
        return false;
    }
}
