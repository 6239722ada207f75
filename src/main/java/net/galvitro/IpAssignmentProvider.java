package net.galvitro;

import android.content.Context;
import android.net.IpConfiguration;

/**
 * Reads how the current network's IP address is assigned (DHCP or static).
 */
public abstract class IpAssignmentProvider {
    public abstract IpAssignmentState getIpAssignmentState(Context context);

    public final IpAssignmentState getAssignment(Context context) {
        return getIpAssignmentState(context);
    }

    /** STATIC and DHCP keep their name; null and every other mode are UNASSIGNED. */
    protected IpAssignmentState convertAssignment(IpConfiguration.IpAssignment ipAssignment) {
        if (ipAssignment == null) {
            return IpAssignmentState.UNASSIGNED;
        }
        switch (ipAssignment.name()) {
            case "STATIC":
                return IpAssignmentState.STATIC;
            case "DHCP":
                return IpAssignmentState.DHCP;
            default:
                return IpAssignmentState.UNASSIGNED;
        }
    }
}
