// Stand-in for the datatransport ClientHealthMetricsStore interface.
package eventstore;

public interface MetricsStorage {
}
