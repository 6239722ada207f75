// Stand-in for Play services' ApiException: an exception whose message is a Status's code and message.
package g0;

import com.google.android.gms.common.api.Status;

public class i_2 extends Exception {
    public i_2(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
    }
}
