// Stand-in for the Play services measurement SDK's interface to the analytics client (the
// app-measurement "scion" API), implemented by analytics.bridge.EventBridge.
package g7;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface x2_2 {
    void logEventWithFlag(String origin, String name, Bundle params);

    long generateEventId();

    void logEvent(String origin, String name, Bundle params);

    String getCurrentScreenName();

    String getCurrentScreenClass();

    List getConditionalUserProperties(String origin, String name);

    void setConsent(Bundle consentSettings);

    int getMaxUserProperties(String pkg);

    String getGmpAppId();

    void setUserId(String userId);

    String getAppInstanceId();

    Map getUserProperties(String pkg, String name, boolean includeInternal);

    void beginAdUnitExposure(String pkg);
}
