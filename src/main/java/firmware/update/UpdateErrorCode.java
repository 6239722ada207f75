/*
 * Failure kinds passed to notifyError, for example INVALID_ZIP when extraction fails.
 */
package firmware.update;

public enum UpdateErrorCode {
    INVALID_ZIP, NO_PAYLOAD, DEVICE_NOT_AB, PAYLOAD_APPLY_FAILED, ENGINE_FAILURE, FILESYSTEM_ERROR, UNKNOWN
}
