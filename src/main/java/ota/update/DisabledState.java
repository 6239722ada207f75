/*
 * Singleton state value printed as "Disabled"; any DisabledState counts as equal, and a fixed hash
 * constant keeps hashing consistent with that.
 */
package ota.update;

import com.google.android.gms.internal.measurement.j4_2;

public final class DisabledState extends j4_2 {
    public static final DisabledState INSTANCE;

    static {
        INSTANCE = new DisabledState();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof DisabledState;
    }

    @Override
    public int hashCode() {
        return -1811637215;
    }

    @Override
    public String toString() {
        return "Disabled";
    }
}
