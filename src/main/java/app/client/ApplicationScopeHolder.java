/*
 * Lazily builds one ApiClient from the application context when one is available, stores it in the
 * shared INSTANCE and hands that same client to every later caller of getOrCreateClient.
 */
package app.client;

import android.content.Context;

import api.ApiClient;

public final class ApplicationScopeHolder {

    public static final ApplicationScopeHolder INSTANCE = new ApplicationScopeHolder();

    public ApiClient client;

    public static ApiClient getOrCreateClient(Context context) {
        // Locking on INSTANCE makes the null check and the creation one atomic step, so concurrent
        // first calls through this method build only one client.
        synchronized (INSTANCE) {
            if (INSTANCE.client == null) {
                // Prefer the application context when there is one
                Context effectiveContext = context.getApplicationContext() != null
                        ? context.getApplicationContext()
                        : context;

                INSTANCE.client = new ApiClient(effectiveContext, 5);
            }
            return INSTANCE.client;
        }
    }
}
