/*
 * Exposes one shared constant, DEFAULT, an IntValue created from zero.
 */
package app.config;

import values.IntValue;

public interface Settings {
    public static final IntValue DEFAULT = new IntValue(0);
}
