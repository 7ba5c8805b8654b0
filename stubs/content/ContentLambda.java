// Stand-in for a Compose layout's content lambda (Function3<SkippableUpdater, Composer, Int>,
// content.ContentLambda): runs the content with the updater, the composer and the change flags.
package content;

import runtime.UiBuilder;
import runtime.UpdaterScope;

public interface ContentLambda {
    void call(UpdaterScope updater, UiBuilder composer, int changed);
}
