// Stand-in for the measurement SDK's command value (decompiled measurement.q): a named command
// with its arguments, run by the evaluator.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class q_2 implements n_2 {

    public final String name;
    public final List<n_2> arguments;

    public q_2(String name, List<n_2> arguments) {
        this.name = name;
        this.arguments = arguments;
    }
}
