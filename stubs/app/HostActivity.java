// Stand-in for a Stripe host activity as its launcher lambda takes it.
package app;

public class HostActivity {
}
