package com.google.android.gms.internal.measurement;

/**
 * Readable name of the OTA update status type; every ota.update state is one (through j4_2).
 */
public abstract class UpdateState {
    public UpdateState() {
    }
}
