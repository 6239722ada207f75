/*
 * Singleton state value printed as "Success"; equals accepts any SuccessState, and hashCode
 * returns one fixed constant to match.
 */
package ota.update;

import com.google.android.gms.internal.measurement.j4_2;

public final class SuccessState extends j4_2 {
    public static final SuccessState INSTANCE;

    static {
        INSTANCE = new SuccessState();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SuccessState;
    }

    @Override
    public int hashCode() {
        return 1113691582;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
