// Stands for the library's sheet content lambda (controller, activity, sheet state).
package app.lazygrid;

public final class SheetContentLambda {

    public SheetContentLambda(Object controller, Object activity, Object sheetState, int kind) {
    }
}
