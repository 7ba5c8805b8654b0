// Stands for the library's dialog state that app.ui2.RenderLambda passes on.
package dialogs;

public class DialogState {
}
