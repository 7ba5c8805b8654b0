/*
 * Error carrying a numeric code, the institution and the payment method name, tagged with its
 * class name as error code. Status, request id, message and cause come from the wrapped
 * ApiException.
 */
package app.institution.errors;

import exception.ApiException;

import model.Institution;

public final class AccountNoneEligibleForPaymentMethodError extends ApiError {
    public final int code;
    public final Institution institution;
    public final String paymentMethodName;

    public AccountNoneEligibleForPaymentMethodError(int code, Institution institution, String paymentMethodName, ApiException exception) {
        super("AccountNoneEligibleForPaymentMethodError", exception);
        this.code = code;
        this.institution = institution;
        this.paymentMethodName = paymentMethodName;
    }
}
