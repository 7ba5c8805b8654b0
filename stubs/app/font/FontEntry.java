// Stand-in for AndroidX core's FontsContractCompat.FontInfo.
package app.font;

public final class FontEntry {

    public int statusCode;
}
