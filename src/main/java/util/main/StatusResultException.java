/*
 * Exception type that passes the given Status straight to its superclass constructor.
 */
package util.main;

import com.google.android.gms.common.api.Status;

import g0.i_2;

public final class StatusResultException extends i_2 {

    public StatusResultException(Status status) {
        super(status);
    }
}
