// Stand-in for Stripe's ActivityStarter over a host activity.
package starters;

public class ActivityStarter {

    public ActivityStarter(app.HostActivity activity, launch.ResultCallback callback) {
    }
}
