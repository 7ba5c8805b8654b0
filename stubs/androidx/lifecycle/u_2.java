// Stand-in for AndroidX's Lifecycle (decompiled u): a = addObserver, b = removeObserver.
package androidx.lifecycle;

public abstract class u_2 {

    public void a(Object observer) {
    }

    public void b(Object observer) {
    }
}
