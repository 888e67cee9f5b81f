package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Wraps a Google Play services Status as a StatusFailure.
 */
public final class StatusException extends StatusFailure {
    public StatusException(Status status) {
        super(status);
    }
}
