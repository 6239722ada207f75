/*
 * Engine codes 0 to 10 map to these in order; others become UNKNOWN.
 */
package firmware.update;

public enum UpdateStatus {
    IDLE, CHECKING, AVAILABLE, DOWNLOADING, VERIFYING, FINALIZING, UPDATED_NEED_REBOOT, REPORTING_ERROR, ROLLBACK, DISABLED, MERGING, UNKNOWN
}
