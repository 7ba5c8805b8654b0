package interfaces;

/**
 * Marks the main screen (NavigationActivity) as the host that its fragments call back: they cast
 * their activity through this type to NavigationActivity (setToolbarColor and the like). It
 * declares nothing itself.
 */
public interface ActivityCallback {
}
