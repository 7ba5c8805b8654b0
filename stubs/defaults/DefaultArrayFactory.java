// Stands for kotlinx.coroutines.flow's default array factory of combine.
package defaults;

public final class DefaultArrayFactory {
    public static final DefaultArrayFactory INSTANCE = new DefaultArrayFactory();
}
