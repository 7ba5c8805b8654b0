// Stand-in for kotlinx.coroutines' Deferred (decompiled dm.c0): f = getCompleted.
package dm;

public interface c0_2 {

    Object f();
}
