// Thin class over OkHttp's Util.closeQuietly.
package utilities;

import java.io.Closeable;

import okhttp3.internal.Util;

public final class Closeables {

    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
