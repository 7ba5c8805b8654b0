// Stands for the library's theme colour set as its button colours read it.
package theme;

public final class ThemeColors {
    public long primary;
    public long onPrimary;
    public long surface;
    public long onSurface;
    public long accent;
    public long highlight;
}
