// Stands for kotlinx.coroutines.flow's operator functions under a short name: t1 = stateIn, N = combine.
package com.google.android.gms.internal.measurement;

import kotlinx.coroutines.CoroutineScope;
import streams.StateStream;
import streams.Stream;

public final class n0_2 {

    public static StateStream t1(Stream flow, CoroutineScope scope, Object started, Object initialValue) {
        return null;
    }

    public static Stream N(Stream flow1, Stream flow2, Object transform) {
        return null;
    }

    // r0 = StateFlow.value as read by the library
    public static Object r0(Object flow) {
        return null;
    }
}
