/*
 * Holds one shared default Tuple, built from the values 21 and 0.
 */
package app.checkout;

import ui.Tuple;

public abstract class Defaults {
    public static final Tuple defaultConfig = new Tuple(21, 0);
}
