/*
 * Downtime error with the institution and a retry flag, taking the wrapped exception first. Like
 * the planned variant, it hands the institution to zf.d_2.I before storing it.
 */
package app.institution.errors;

import exception.ApiException;

import model.Institution;

public final class InstitutionUnplannedDowntimeError extends ApiError {
    public final Institution institution;
    public final boolean isRetryable;

    public InstitutionUnplannedDowntimeError(ApiException exception, Institution institution, boolean isRetryable) {
        super("InstitutionUnplannedDowntimeError", exception);
        zf.d_2.I(institution, "institution");
        this.institution = institution;
        this.isRetryable = isRetryable;
    }
}
