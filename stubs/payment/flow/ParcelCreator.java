// Stand-in for Stripe's generated Parcelable.Creator of its payment flow models.
package payment.flow;

public class ParcelCreator extends parcel.ParcelableCreator {

    public ParcelCreator(int kind) {
        super(kind);
    }
}
