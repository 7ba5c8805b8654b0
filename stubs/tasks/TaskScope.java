// Stand-in for kotlinx.coroutines' CoroutineScope as the decompiled library code names it
// (tasks.TaskScope): the served CoroutineScope itself.
package tasks;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
