// Stand-in for a Compose runtime check helper (log).
package diagnostics;

public final class ErrorLogger {

    public static void log(Object value) {
    }
}
