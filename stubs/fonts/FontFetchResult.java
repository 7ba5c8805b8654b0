// Stand-in for AndroidX core's FontsContractCompat.FontFamilyResult.
package fonts;

public final class FontFetchResult {

    public int status;
    public Object fonts;
}
