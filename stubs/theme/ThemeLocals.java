// Stands for the library's composition local of its theme colours.
package theme;

import composition.LocalValue;

public final class ThemeLocals {
    public static LocalValue localColors;
}
