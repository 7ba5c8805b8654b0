// Stand-in for Jetpack Compose runtime's SkippableUpdater (runtime.UpdaterScope): wraps the
// composer that a layout's content updates go through.
package runtime;

public final class UpdaterScope {
    public final UiBuilderImpl composer;

    public UpdaterScope(UiBuilderImpl composer) {
        this.composer = composer;
    }
}
