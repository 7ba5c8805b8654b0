// Stands for the library's saver composition local as app.ui3.ComposeLambda names it.
package app.selection;

public final class SaverLocals {
    public static Object local;
}
