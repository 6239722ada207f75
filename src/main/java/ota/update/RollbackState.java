/*
 * Singleton state value printed as "Rollback"; any RollbackState counts as equal, and hashCode
 * returns one fixed constant to match.
 */
package ota.update;

import com.google.android.gms.internal.measurement.j4_2;

public final class RollbackState extends j4_2 {
    public static final RollbackState INSTANCE;

    static {
        INSTANCE = new RollbackState();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof RollbackState;
    }

    @Override
    public int hashCode() {
        return 1952669833;
    }

    @Override
    public String toString() {
        return "Rollback";
    }
}
