// Stand-in for Jetpack Compose runtime's SlotTable (runtime.SlotStore). Callers only check it for null.
package runtime;

public class SlotStore {
}
