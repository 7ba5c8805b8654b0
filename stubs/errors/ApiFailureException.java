// Thin class over Play services' ApiException, as the Google Pay check names it.
package errors;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ApiFailureException extends ApiException {

    public ApiFailureException(Status status) {
        super(status);
    }
}
