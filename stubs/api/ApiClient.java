// Stand-in for a Google Play services per-process API client: keeps the context and the client
// version it was created with; no service is connected.
package api;

import android.content.Context;

public final class ApiClient {
    public final Context context;
    public final int version;

    public ApiClient(Context context, int version) {
        this.context = context;
        this.version = version;
    }
}
