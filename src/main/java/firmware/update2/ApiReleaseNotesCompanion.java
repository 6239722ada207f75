/*
 * Returns the one shared ApiReleaseNotesSerializer instance for ApiReleaseNotes.
 */
package firmware.update2;

import serial.Serializer;

public final class ApiReleaseNotesCompanion {
    public final Serializer serializer() {
        return ApiReleaseNotesSerializer.INSTANCE;
    }
}
