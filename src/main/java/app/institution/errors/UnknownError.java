/*
 * ApiException subclass built from the fixed arguments 0 and 31 with four nulls.
 */
package app.institution.errors;

import exception.ApiException;

public final class UnknownError extends ApiException {
    public UnknownError() {
        super(0, 31, null, null, null, null);
    }
}
