// Stand-in for AndroidX core's Consumer as FontRequestWorker hands it a TypefaceResult.
package callback;

public interface ResultCallback {

    void onResult(Object result);
}
