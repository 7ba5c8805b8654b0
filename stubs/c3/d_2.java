// Stand-in for AndroidX core's Pools.Pool (decompiled c3.d): d = release.
package c3;

public interface d_2 {

    Object a();

    boolean d(Object instance);
}
