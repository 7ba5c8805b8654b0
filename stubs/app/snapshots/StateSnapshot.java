// Stands for androidx.compose.runtime.snapshots.Snapshot as the library code names it.
package app.snapshots;

public class StateSnapshot {
}
