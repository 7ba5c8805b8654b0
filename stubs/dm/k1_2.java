// Stand-in for kotlinx.coroutines' MainCoroutineDispatcher (decompiled dm.k1).
package dm;

public abstract class k1_2 {
}
