// Stands for the library's default-value lambdas of composition locals (NO_OWNER: no lifecycle owner).
package defaults;

public final class DefaultValues {
    public static Object NO_OWNER;
}
