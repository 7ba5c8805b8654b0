// Stand-in for a Stripe UI value pair (two ints) the checkout defaults build.
package ui;

public class Tuple {

    public Tuple(int first, int second) {
    }
}
