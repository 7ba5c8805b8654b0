// Stands for kotlinx.coroutines.flow.internal.SafeCollector as the library code names it.
package app.flowcheck;

public class SafeFlowCollector {
    public kotlin.coroutines.CoroutineContext collectContext;
}
