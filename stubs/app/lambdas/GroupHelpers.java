// Stands for the library's helper that starts two replaceable groups and reads the remembered value.
package app.lambdas;

public final class GroupHelpers {

    public static Object startGroups(androidx.compose.runtime.Composer composer, int key, int rememberKey) {
        return null;
    }
}
