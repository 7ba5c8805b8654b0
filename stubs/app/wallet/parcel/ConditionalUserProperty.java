// Stand-in for the measurement SDK's app metadata parcel (decompiled zzq) sent with a service
// call. The posted task that uses it only hands it on to the service, so no member is
// read here; the parcel creator that builds one adds its constructor.
package app.wallet.parcel;

import java.util.ArrayList;

public class ConditionalUserProperty {

    public ConditionalUserProperty(String a, String b, String c, String d, long e, long f, String g, boolean h, boolean i, long j, String k, long l, long m, int n, boolean o, boolean p, String q, Boolean r, long s, ArrayList t, String u, String v, String w, String x, boolean y, long z, int aa, String ab, int ac, long ad) {
    }
}
