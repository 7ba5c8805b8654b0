// Stand-in for a length-limited input format (Stripe's text field config): getMaxLength.
package formats;

public abstract class BaseFormat {

    public abstract int getMaxLength();
}
