// Stand-in for the measurement SDK's tag-script value type (decompiled measurement.n, zzap):
// every script value; e is the undefined value.
package com.google.android.gms.internal.measurement;

public interface n_2 {

    n_2 e = new Undefined();

    final class Undefined implements n_2 {
        @Override
        public String toString() {
            return "undefined";
        }
    }
}
