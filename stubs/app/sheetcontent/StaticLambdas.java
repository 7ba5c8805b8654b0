// Stands for the library's static composable lambdas as app.ui3.ComposeLambda names them.
package app.sheetcontent;

public final class StaticLambdas {
    public static Object content;
}
