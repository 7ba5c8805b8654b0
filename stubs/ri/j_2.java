// Stand-in for Stripe's SourceJsonParser (decompiled ri.j): a = parse.
package ri;

public final class j_2 {

    public static Object a(org.json.JSONObject json) {
        return null;
    }
}
