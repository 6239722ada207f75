/*
 * State value carrying a firmware.update.UpdateErrorCode; instances are equal when they hold the
 * same code, and the hash comes from that code.
 */
package ota.update;

import com.google.android.gms.internal.measurement.j4_2;

import firmware.update.UpdateErrorCode;

public final class ErrorState extends j4_2 {
    public final UpdateErrorCode type;

    public ErrorState(UpdateErrorCode type) {
        super();
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // Compares by reference, which is enough for enum constants.
        return this != other ? other instanceof ErrorState && this.type == ((ErrorState)other).type : true;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "Error(type=" + this.type + ')';
    }
}
