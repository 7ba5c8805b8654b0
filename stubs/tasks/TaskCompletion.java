// Thin class over Play services' TaskCompletionSource (raw Object result), as the merged
// dispatchers name it.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCompletion extends TaskCompletionSource<Object> {
}
