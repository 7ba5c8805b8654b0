// Stand-in for Stripe's LinkAccount (decompiled ei.m).
package ei;

public class m_2 {
}
