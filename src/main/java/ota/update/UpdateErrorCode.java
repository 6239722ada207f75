/*
 * Enumerates seven error codes; declaration order fixes each constant's ordinal.
 */
package ota.update;

public enum UpdateErrorCode {
    INVALID_ZIP,
    NO_PAYLOAD,
    DEVICE_NOT_AB,
    PAYLOAD_APPLY_FAILED,
    ENGINE_FAILURE,
    FILESYSTEM_ERROR,
    UNKNOWN;
}
