// Stand-in for Play services measurement's registry of its flags (zzbi list).
package app.wallet.parcel;

public final class FlagRegistry {

    public static java.util.List FLAGS;
}
