// Stand-in for Jetpack Compose runtime's Composer interface, as the decompiled library code names
// it (runtime.UiBuilder). Compose is not served here; callers only pass it on.
package runtime;

public interface UiBuilder {
}
