/*
 * Deletes a named shared-preferences file through the given Context and returns the platform's
 * boolean result.
 */
package app.storage;

import android.content.Context;

public abstract class PreferenceDeleter {
    public static final boolean deletePreferences(Context context, String name) {
        return context.deleteSharedPreferences(name);
    }
}
