// Stands for the library's lambda over AddressElementActivity as app.ui3.ComposeLambda names it.
package app.address;

public final class ActivityLambda {

    public ActivityLambda(Object activity, int kind) {
    }
}
