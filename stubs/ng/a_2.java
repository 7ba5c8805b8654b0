// Stand-in for a Play services measurement flag supplier (decompiled ng.a): zza = get.
package ng;

public interface a_2 {

    Object zza();
}
