/*
 * Downtime error with the institution, a planned flag and an end time stored as a long. The
 * institution is handed to zf.d_2.I under its parameter name before any field is assigned.
 */
package app.institution.errors;

import exception.ApiException;

import model.Institution;

public final class InstitutionPlannedDowntimeError extends ApiError {
    public final long downtimeEndTime;
    public final Institution institution;
    public final boolean isPlanned;

    public InstitutionPlannedDowntimeError(Institution institution, boolean isPlanned, long downtimeEndTime, ApiException exception) {
        super("InstitutionPlannedDowntimeError", exception);
        zf.d_2.I(institution, "institution");
        this.institution = institution;
        this.isPlanned = isPlanned;
        this.downtimeEndTime = downtimeEndTime;
    }
}
