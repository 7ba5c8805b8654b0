// Stand-in for Play services Wallet ButtonOptions, built by SwitchingParcelCreator case 9.
package com.google.android.gms.wallet.button;

public class ButtonOptions {

    public ButtonOptions(int a, int b, int c, String d) {
    }
}
