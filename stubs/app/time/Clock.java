// Stand-in for the datatransport runtime's Clock (wall time).
package app.time;

public interface Clock {

    long getTime();
}
