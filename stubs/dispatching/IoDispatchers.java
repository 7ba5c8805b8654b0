// Stand-in for kotlinx.coroutines' Dispatchers.IO.
package dispatching;

public final class IoDispatchers {

    public static Object IO;
}
