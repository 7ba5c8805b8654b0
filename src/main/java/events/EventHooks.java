package events;

/**
 * Told when a listener starts and stops receiving events from its screen's reference.
 */
public interface EventHooks {
    void onAttach();

    void onDetach();
}
