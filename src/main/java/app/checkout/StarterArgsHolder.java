/*
 * Wraps a StarterArgs, rejecting null through ArgChecks in the constructor before storing it.
 */
package app.checkout;

import checks.ArgChecks;
import starter.StarterArgs;

/** Holds the starter arguments. */
public final class StarterArgsHolder {
    public final StarterArgs starterArgs;

    public StarterArgsHolder(StarterArgs starterArgs) {
        ArgChecks.requireNotNull(starterArgs, "starterArgs");
        this.starterArgs = starterArgs;
    }
}
