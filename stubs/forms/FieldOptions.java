// Stands for the library's field options that app.ui2.RenderLambda passes on.
package forms;

public class FieldOptions {
}
