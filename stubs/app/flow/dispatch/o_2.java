// Stands for the library's pointer-input owner that a mode-switch collector reports to, under its short name.
package app.flow.dispatch;

public class o_2 {
}
