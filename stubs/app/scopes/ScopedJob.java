// Stands for kotlinx.coroutines.internal.ScopeCoroutine as the library code names it.
package app.scopes;

public interface ScopedJob {
}
