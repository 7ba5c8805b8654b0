/*
 * Result that carries an error code, an optional message and an optional API error. equals
 * compares the code directly and the message and API error through ArgChecks.areEqual; hashCode
 * draws on the same three fields.
 */
package payment.flow;

import app.logging.ErrorLogger;

import checks.ArgChecks;

public final class ErrorResult extends Result {
    public final int errorCode;
    public final String errorMessage;
    public final apierror.ApiError stripeError;

    /**
     * Arguments come as code, API error, message, an order that differs from the field order in
     * toString.
     */
    public ErrorResult(int errorCode, apierror.ApiError stripeError, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.stripeError = stripeError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult other = (ErrorResult) obj;
        if (this.errorCode != other.errorCode) {
            return false;
        }
        if (!ArgChecks.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        return ArgChecks.areEqual(this.stripeError, other.stripeError);
    }

    @Override
    public final int hashCode() {
        return (this.stripeError == null ? 0 : this.stripeError.hashCode()) + ErrorLogger.combine(this.errorMessage, Integer.hashCode(this.errorCode) * 31, 31);
    }

    @Override
    public final String toString() {
        // E.g. code 1, message "x", no API error prints Error(errorCode=1, errorMessage=x,
        // stripeError=null).
        return "Error(errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ", stripeError=" + this.stripeError + ")";
    }
}
