// Stands for the library's field state that app.ui2.RenderLambda passes on.
package forms;

public class FieldState {
}
