// Stand-in for kotlin.time.Duration as a boxed value (decompiled cm.a): A the raw value.
package cm;

public class a_2 {

    public long A;
}
