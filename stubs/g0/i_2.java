// Stand-in for Play services' ApiException: an exception carrying a Status.
package g0;

import com.google.android.gms.common.api.Status;

public class i_2 extends Exception {
    public final Status status;

    public i_2(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
