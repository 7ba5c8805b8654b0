// Stands for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller as the library code names it.
package app.runtime;

public class ScopeHolder {
    public kotlinx.coroutines.CoroutineScope coroutineScope;
}
