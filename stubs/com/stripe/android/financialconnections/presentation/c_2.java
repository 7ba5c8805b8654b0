// Stand-in for the Financial Connections native sheet's close action (decompiled c): B the instance.
package com.stripe.android.financialconnections.presentation;

public class c_2 {

    public static c_2 B;
}
