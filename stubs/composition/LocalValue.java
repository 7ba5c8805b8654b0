// Stands for androidx.compose.runtime.CompositionLocal as the library code names it.
package composition;

public class LocalValue {
}
