// Stand-in for kotlinx.coroutines' MainDispatcherLoader (decompiled im.o): a = dispatcher.
package im;

public final class o_2 {

    public static dm.k1_2 a;
}
