/*
 * Finds the saved Wi-Fi configuration whose networkId equals the current connection's, then passes
 * its IP assignment to the inherited convertAssignment. A missing match and any exception on the
 * way, for example from a null service or network list, both yield UNASSIGNED.
 */
package net.galvitro;

import android.content.Context;
import android.net.IpConfiguration;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Iterator;

public final class WifiIpAssignmentProvider extends IpAssignmentProvider {

    @Override
    public final IpAssignmentState getIpAssignmentState(Context context) {
        IpAssignmentState state;

        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

            Object found = null;

            // Look up the configuration of the currently connected network
            Iterator iterator = wifiManager.getConfiguredNetworks().iterator();
            // Linear scan that stops at the first match, so later configurations with the same id
            // are never seen.
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                if (((WifiConfiguration) next).networkId == wifiInfo.getNetworkId()) {
                    found = next;
                    break;
                }
            }
            WifiConfiguration wifiConfiguration = (WifiConfiguration) found;

            if (wifiConfiguration == null) {
                // Throwing here routes the no-match case into the same catch as real failures, so
                // both end as UNASSIGNED.
                throw new Exception();
            }

            IpConfiguration.IpAssignment ipAssignment = wifiConfiguration.getIpConfiguration().getIpAssignment();
            state = convertAssignment(ipAssignment);
        } catch (final Exception e) {
            state = IpAssignmentState.UNASSIGNED;
        }

        return state;
    }
}
