// Stand-in for Stripe Financial Connections' singleton lambdas (decompiled zg.m): R the pop-up option builder.
package zg;

public final class m_2 {

    public static m_2 R;
}
