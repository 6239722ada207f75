/*
 * Reports how an Ethernet interface obtains its IP address. It reads the interface's
 * IpConfiguration from the system "ethernet" service and hands the assignment to the inherited
 * convertAssignment. Any exception on the way, such as a NullPointerException when
 * getSystemService returns null, turns into UNASSIGNED.
 */
package net.galvitro;

import android.content.Context;
import android.net.EthernetManager;
import android.net.IpConfiguration;

public final class EthernetIpAssignmentProvider extends IpAssignmentProvider {
    @Override
    public final IpAssignmentState getIpAssignmentState(Context context) {
        try {
            final Object systemService =
                    context.getSystemService("ethernet");
            final EthernetManager ethernetManager =
                    (EthernetManager) systemService;
            // Only the first reported interface is checked; any others are ignored.
            final String[] availableInterfaces = ethernetManager.getAvailableInterfaces();
            final String interfaceName;
            if (availableInterfaces.length == 0) {
                interfaceName = null;
            } else {
                interfaceName = availableInterfaces[0];
            }
            // Falls back to "eth0" when no interface is reported
            final IpConfiguration.IpAssignment ipAssignment =
                    ethernetManager.getConfiguration(
                            interfaceName == null ? "eth0" : interfaceName
                    ).ipAssignment;
            return convertAssignment(ipAssignment);
        } catch (final Exception e) {
            return IpAssignmentState.UNASSIGNED;
        }
    }
}
