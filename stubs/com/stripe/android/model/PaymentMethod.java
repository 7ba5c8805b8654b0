// Stand-in for Stripe Android's PaymentMethod: a saved card of the customer (id, brand, last
// digits), as the payment session hands it over.
package com.stripe.android.model;

import java.io.Serializable;

public final class PaymentMethod implements Serializable {

    public final String id;
    public final String brand;
    public final String last4;

    public PaymentMethod(String id, String brand, String last4) {
        this.id = id;
        this.brand = brand;
        this.last4 = last4;
    }

    @Override
    public String toString() {
        return "PaymentMethod{id=" + this.id + ", brand=" + this.brand + ", last4=" + this.last4 + "}";
    }
}
