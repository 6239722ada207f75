/*
 * Singleton state value printed as "UpdatedNeedReboot"; any UpdatedNeedRebootState counts as
 * equal, and a fixed hash constant keeps hashing consistent with that.
 */
package ota.update;

import com.google.android.gms.internal.measurement.j4_2;

public final class UpdatedNeedRebootState extends j4_2 {
    public static final UpdatedNeedRebootState INSTANCE;

    static {
        INSTANCE = new UpdatedNeedRebootState();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof UpdatedNeedRebootState;
    }

    @Override
    public int hashCode() {
        return -471655695;
    }

    @Override
    public String toString() {
        return "UpdatedNeedReboot";
    }
}
