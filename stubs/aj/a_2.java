// Stand-in for Stripe's payment launcher registry (decompiled aj.a): g its result launcher.
package aj;

public class a_2 {

    public androidx.activity.result.d_2 g;
}
