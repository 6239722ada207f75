/*
 * Singleton state value printed as "Idle"; equality accepts any IdleState, and hashCode is a fixed
 * constant to match.
 */
package ota.update;

import com.google.android.gms.internal.measurement.j4_2;

public final class IdleState extends j4_2 {
    public static final IdleState INSTANCE;

    static {
        INSTANCE = new IdleState();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof IdleState;
    }

    @Override
    public int hashCode() {
        return -874234887;
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
