/*
 * Returns the one shared ApiFirmwareResponseSerializer instance for ApiFirmwareResponse.
 */
package firmware.update2;

import serial.Serializer;

public final class ApiFirmwareResponseCompanion {
    public final Serializer serializer() {
        return ApiFirmwareResponseSerializer.INSTANCE;
    }
}
