// Stand-in for a Play services measurement flag supplier (Supplier of a long flag).
package app.wallet.parcel;

public interface FlagSupplier {

    Object getLongFlag();
}
