// Stand-in for Stripe's payment launcher registry (decompiled aj.a): g, f its result launchers.
package aj;

public class a_2 {

    public androidx.activity.result.d_2 g;
    public androidx.activity.result.d_2 f;
}
