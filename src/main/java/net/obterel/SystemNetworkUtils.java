/*
 * Wraps two platform calls, the full address list of a LinkProperties and a system property
 * lookup, so that failures never reach the caller. A shared instance is created at class load.
 */
package net.obterel;

import android.net.LinkProperties;
import android.os.SystemProperties;
import android.os.UserHandle;

import java.util.List;

public final class SystemNetworkUtils {
    public static final SystemNetworkUtils INSTANCE;

    static {
        INSTANCE = new SystemNetworkUtils();
        // Reads the system user handle once when the class loads
        UserHandle systemUser = UserHandle.SYSTEM;
    }

    public static List getLinkAddresses(LinkProperties linkProperties) {
        try {
            // Any Throwable is swallowed, so callers must handle a null list.
            return linkProperties.getAllAddresses();
        } catch (Throwable e) {
            return null;
        }
    }

    public static String getSystemProperty(String key) {
        try {
            // Both a missing key and any thrown Throwable yield an empty string, so callers cannot
            // tell them apart.
            return SystemProperties.get(key, "");
        } catch (Throwable e) {
            return "";
        }
    }
}
