// Stand-in for Stripe's PaymentMethodCreateParams (typeCode the type's code).
package model;

public class CreateParams {

    public String typeCode;
}
