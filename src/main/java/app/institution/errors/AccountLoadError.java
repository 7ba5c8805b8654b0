/*
 * Error raised when loading accounts fails. It keeps lock and retry flags and the institution,
 * next to the response details that ApiError copies from the wrapped ApiException.
 */
package app.institution.errors;

import exception.ApiException;

import model.Institution;

public final class AccountLoadError extends ApiError {
    public final boolean isLocked;
    public final boolean isRetryable;
    public final Institution institution;

    public AccountLoadError(boolean isLocked, boolean isRetryable, Institution institution, ApiException exception) {
        super("AccountLoadError", exception);
        this.isLocked = isLocked;
        this.isRetryable = isRetryable;
        this.institution = institution;
    }
}
