// Stand-in for the Facebook SDK class whose crash-shield state guards model weight parsing
// (decompiled into model.PaymentFragment).
package model;

public final class PaymentFragment {

    private PaymentFragment() {
    }
}
