package j4;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The last known device id, kept in the app's preferences: {@link #storedEntry()} gives the stored entry,
 * whose id {@link Entry#id} is "" when none was stored.
 */
public final class Snapshot implements ValueProvider {
    private final SharedPreferences prefs;

    public Snapshot(Context context) {
        this.prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE);
    }

    public Entry storedEntry() {
        return new Entry(prefs.getString("device_id", ""));
    }

    /** One stored value. */
    public static final class Entry {
        public final String id;

        public Entry(String d) {
            this.id = d;
        }
    }
}
