// Stand-in for a Stripe settings constant.
package settings;

public final class DefaultSettings {

    public static Object NONE;
}
