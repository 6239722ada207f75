/*
 * Singleton state value printed as "Available"; equals accepts any AvailableState and hashCode
 * returns a fixed constant, so equal values always hash alike.
 */
package ota.update;

import com.google.android.gms.internal.measurement.j4_2;

public final class AvailableState extends j4_2 {
    public static final AvailableState INSTANCE;

    static {
        INSTANCE = new AvailableState();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AvailableState;
    }

    @Override
    public int hashCode() {
        return -869311036;
    }

    @Override
    public String toString() {
        return "Available";
    }
}
