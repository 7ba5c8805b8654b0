// Stand-in for Stripe's real (logcat) Logger.
package log;

import android.util.Log;

public class ConsoleLogSink implements LogSink {

    @Override
    public void info(String message) {
        Log.i("StripeSdk", message);
    }

    @Override
    public void error(String message, Throwable throwable) {
        Log.e("StripeSdk", message, throwable);
    }
}
