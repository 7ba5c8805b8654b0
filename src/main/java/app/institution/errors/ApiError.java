/*
 * Base for the institution errors: copies the wrapped exception's response fields into a new
 * ApiException and adds a string errorCode.
 */
package app.institution.errors;

import exception.ApiException;

public abstract class ApiError extends ApiException {
    public final String errorCode;

    public ApiError(String errorCode, ApiException exception) {
        // The wrapped exception must be non-null because its fields are read first. Only its cause
        // is carried over as the cause, not the wrapped exception itself.
        super(exception.statusCode, exception.error, exception.requestId, exception.getMessage(), exception.getCause());
        this.errorCode = errorCode;
    }
}
