// Stand-in for the measurement SDK's deferred value (decompiled measurement.o): an expression
// the evaluator resolves when it is used.
package com.google.android.gms.internal.measurement;

public class o_2 implements n_2 {

    public final n_2 expression;

    public o_2(n_2 expression) {
        this.expression = expression;
    }
}
