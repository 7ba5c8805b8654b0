// Stand-in for a Stripe sheet state constant.
package sheets;

public final class Sheets {

    public static Object STATE;
}
