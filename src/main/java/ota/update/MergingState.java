/*
 * Singleton state value printed as "Merging"; any MergingState is equal to the instance, and
 * hashCode returns a fixed constant to match.
 */
package ota.update;

import com.google.android.gms.internal.measurement.j4_2;

public final class MergingState extends j4_2 {
    public static final MergingState INSTANCE;

    static {
        INSTANCE = new MergingState();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MergingState;
    }

    @Override
    public int hashCode() {
        return -360453968;
    }

    @Override
    public String toString() {
        return "Merging";
    }
}
