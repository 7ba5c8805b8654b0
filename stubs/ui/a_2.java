// Stand-in for Stripe's 3DS2 starter handler (decompiled ui.a).
package ui;

public class a_2 {
}
