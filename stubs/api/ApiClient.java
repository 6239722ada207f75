// Stand-in for a Google Play services per-process API client; no service is connected.
package api;

import android.content.Context;

public final class ApiClient {
    public ApiClient(Context context, int version) {
    }
}
