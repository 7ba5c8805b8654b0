// Stand-in for a Financial Connections native sheet action (decompiled b).
package com.stripe.android.financialconnections.presentation;

public class b_2 {

    public b_2(xg.d1_2 event) {
    }
}
