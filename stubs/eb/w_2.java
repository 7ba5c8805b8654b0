// Stand-in for the measurement SDK's config flag (decompiled eb.w): a named flag and its default.
// D0 is the flag that keeps int and long arrays when a bundle is persisted; a another flag.
package eb;

public class w_2 {

    public static w_2 a;

    public static final w_2 D0 = new w_2("measurement.persist_bundle_arrays", true);

    public final String name;
    public final boolean defaultValue;

    public w_2(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
