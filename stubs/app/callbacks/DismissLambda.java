// Stands for the library's dismiss lambda (case 24: scope, sheet state, activity).
package app.callbacks;

public final class DismissLambda {

    public DismissLambda(Object scope, Object sheetState, Object activity, int kind) {
    }
}
