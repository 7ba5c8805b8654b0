// Stands for the library's dialog options that app.ui2.RenderLambda passes on.
package dialogs;

public class DialogOptions {
}
