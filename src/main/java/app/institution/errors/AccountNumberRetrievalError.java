/*
 * Error holding the institution and an isRetrieved flag. Unlike most of its siblings, the
 * constructor takes the wrapped ApiException first, so callers must pass arguments in that order.
 */
package app.institution.errors;

import exception.ApiException;

import model.Institution;

public final class AccountNumberRetrievalError extends ApiError {
    public final Institution institution;
    public final boolean isRetrieved;

    public AccountNumberRetrievalError(ApiException exception, Institution institution, boolean isRetrieved) {
        super("AccountNumberRetrievalError", exception);
        this.isRetrieved = isRetrieved;
        this.institution = institution;
    }
}
