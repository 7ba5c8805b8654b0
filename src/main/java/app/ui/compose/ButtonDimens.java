/*
 * Singleton extending i1_2 that adds a fixed icon size of 12.
 */
package app.ui.compose;

import d0.i1_2;

public final class ButtonDimens extends i1_2 {
    public static final ButtonDimens INSTANCE = new ButtonDimens();
    public static final float iconSize = 12;
}
