// Stand-in for Play services' AdvertisingIdClient as its auto-disconnect thread calls it.
package app.watchdog;

public interface TimeoutCallback {

    void onTimeout();
}
