// Stand-in for Jetpack Compose runtime's RememberManager (runtime.RememberTracker). Callers only
// check it for null.
package runtime;

public interface RememberTracker {
}
