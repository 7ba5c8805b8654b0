// Stand-in for a Stripe helper reading a view model's arguments out of the CreationExtras.
package extrasutil;

public final class ExtrasReaders {

    public static Object readHandle(viewmodelextras.ExtrasBundle extras) {
        return null;
    }
}
