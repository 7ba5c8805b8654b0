// Stand-in for Stripe's SetupIntent.
package params;

public interface SetupIntentModel extends IntentModel {
}
