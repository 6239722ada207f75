// Stand-in for the Measurement SDK's OnEventListener: told of each logged analytics event.
package events;

import android.os.Bundle;

public interface OnEventCallback {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
