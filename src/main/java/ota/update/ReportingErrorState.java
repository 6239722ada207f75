/*
 * Singleton state value printed as "ReportingError"; equals accepts any ReportingErrorState, and a
 * fixed hashCode constant keeps equal values hashing alike.
 */
package ota.update;

import com.google.android.gms.internal.measurement.j4_2;

public final class ReportingErrorState extends j4_2 {
    public static final ReportingErrorState INSTANCE;

    static {
        INSTANCE = new ReportingErrorState();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ReportingErrorState;
    }

    @Override
    public int hashCode() {
        return -1756259745;
    }

    @Override
    public String toString() {
        return "ReportingError";
    }
}
