// Stand-in for the Play services measurement SDK's interface to the analytics client (the
// app-measurement "scion" API), implemented by analytics.bridge.EventBridge.
package g7;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface x2_2 {
    void b(String origin, String name, Bundle params);

    long c();

    void d(String origin, String name, Bundle params);

    String e();

    String f();

    List g(String origin, String name);

    void h(Bundle consentSettings);

    int i(String pkg);

    String j();

    void k(String userId);

    String l();

    Map m(String pkg, String name, boolean includeInternal);

    void n(String pkg);
}
