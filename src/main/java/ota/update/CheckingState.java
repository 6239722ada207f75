package ota.update;

import com.google.android.gms.internal.measurement.j4_2;

/**
 * Stateless singleton. Equality is by type, so every CheckingState matches the constant hash.
 */
public final class CheckingState extends j4_2 {
    public static final CheckingState INSTANCE;

    static {
        INSTANCE = new CheckingState();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CheckingState;
    }

    @Override
    public int hashCode() {
        return -1553373395;
    }

    @Override
    public String toString() {
        return "Checking";
    }
}
