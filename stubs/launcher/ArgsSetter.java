// Stand-in for a Stripe launcher args setter.
package launcher;

public class ArgsSetter {
}
