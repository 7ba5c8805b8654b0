// Stand-in for Stripe's AuthActivityStarterHost over an activity starter.
package hosts;

public class StarterHost {

    public StarterHost(starters.ActivityStarter starter) {
    }
}
