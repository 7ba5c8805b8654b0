// Stand-in for Play services' location callback wrapper that keeps the request it answers.
package locationclient;

public class LocationCallbackHolder {

    public final CurrentLocationRequest state;

    public LocationCallbackHolder(CurrentLocationRequest state) {
        this.state = state;
    }
}
