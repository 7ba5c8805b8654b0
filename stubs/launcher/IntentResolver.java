// Stand-in for a Stripe launcher constant (a factory INSTANCE).
package launcher;

public final class IntentResolver {

    public static Object INSTANCE;
}
