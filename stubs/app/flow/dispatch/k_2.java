// Stands for the library's optional pointer-input extra (unused by the collectors), under its short name.
package app.flow.dispatch;

public class k_2 {
}
