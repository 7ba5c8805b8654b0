// Stand-in for a Stripe Financial Connections navigation composable lambda (decompiled xh.m).
package xh;

public final class m_2 {

    public m_2(Object activity, Object navController) {
    }
}
