// Stand-in for AndroidX's MutableLiveData (decompiled o0): j = setValue.
package androidx.lifecycle;

public interface o0_2 {

    void j(Object value);
}
