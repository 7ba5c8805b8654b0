// Stand-in for kotlinx.coroutines' StateFlow (decompiled gm.m0).
package gm;

public interface m0_2 {

    Object getValue();
}
