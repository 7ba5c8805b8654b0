// Stand-in for ZXing's ReaderException.isStackTrace: whether each error gets its own stack trace.
package reading;

public final class ReadErrors {

    public static boolean stackTraces;
}
