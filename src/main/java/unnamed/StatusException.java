/*
 * Exception type that hands a Play services Status to StatusExceptionParent.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusException extends StatusExceptionParent {
    public StatusException(Status status) {
        super(status);
    }
}
