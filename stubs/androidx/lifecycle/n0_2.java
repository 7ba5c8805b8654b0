// Stand-in for AndroidX's MutableLiveData (decompiled n0): d = getValue, j = setValue.
package androidx.lifecycle;

public class n0_2 {

    public Object d() {
        return null;
    }

    public void j(Object value) {
    }
}
