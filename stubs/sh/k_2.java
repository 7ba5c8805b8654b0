// Stand-in for Stripe Financial Connections' NavigationIntent.NavigateTo (decompiled sh.k).
package sh;

public class k_2 {

    public k_2(e_2 destination, boolean popUpToCurrent, int mask) {
    }
}
