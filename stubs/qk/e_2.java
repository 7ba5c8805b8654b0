// Stand-in for a Stripe country/label entry (decompiled qk.e): d its string resource.
package qk;

public class e_2 {

    public int d;
}
