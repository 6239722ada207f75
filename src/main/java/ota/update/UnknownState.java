/*
 * Singleton state value printed as "Unknown"; equals accepts any UnknownState, and hashCode
 * returns one fixed constant to match.
 */
package ota.update;

import com.google.android.gms.internal.measurement.j4_2;

public final class UnknownState extends j4_2 {
    public static final UnknownState INSTANCE;

    static {
        INSTANCE = new UnknownState();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof UnknownState;
    }

    @Override
    public int hashCode() {
        return -1598946811;
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
