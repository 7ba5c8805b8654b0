// Stand-in for Jetpack Compose runtime's CompositionScopedCoroutineScopeCanceller
// (runtime.ScopeCanceller): the remembered holder of a composition's coroutine scope.
package runtime;

import tasks.TaskScope;

public final class ScopeCanceller {
    public final TaskScope scope;

    public ScopeCanceller(TaskScope scope) {
        this.scope = scope;
    }
}
