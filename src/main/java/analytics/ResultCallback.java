/*
 * Single-method callback through which a String result is delivered.
 */
package analytics;

public interface ResultCallback {
    public void onResult(String result);
}
