// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under its short name.
package p0;

public class c_2 {
}
