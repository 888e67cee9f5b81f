package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Wraps a Google Play services Status as an ApiException.
 */
public final class StatusException extends ApiException {
    public StatusException(Status status) {
        super(status);
    }
}
