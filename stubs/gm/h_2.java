// Stand-in for kotlinx.coroutines' Flow as the payment support names it (decompiled gm.h): b = collect.
package gm;

public interface h_2 {

    Object b(kotlinx.coroutines.flow.FlowCollector collector);
}
