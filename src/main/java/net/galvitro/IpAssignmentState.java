/*
 * Outcomes the IP assignment providers return. Both shown providers fall back to UNASSIGNED when a
 * lookup throws.
 */
package net.galvitro;

public enum IpAssignmentState {
    STATIC,
    DHCP,
    UNASSIGNED;
}
