// Stand-in for kotlinx.coroutines' FlowCollector (decompiled gm.g): a = emit.
package gm;

public interface g_2 {

    Object a(Object value, kl.e_2 continuation);
}
