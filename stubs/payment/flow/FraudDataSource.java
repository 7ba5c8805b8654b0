// Stand-in for Stripe's FraudDetectionDataStore.
package payment.flow;

public interface FraudDataSource {
}
