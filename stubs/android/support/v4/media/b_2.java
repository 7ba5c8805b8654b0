// Stand-in for a Stripe subcomponent built by the checkout builder (decompiled b).
package android.support.v4.media;

public class b_2 {

    public b_2(Object component, Object config, java.util.Map extras, java.util.Map options, java.util.Set tags, Object args, String key) {
    }
}
