// Stand-in for the datatransport EventStore interface as the clean-up and startup steps name it.
package eventstore;

public interface EventStorage {
}
