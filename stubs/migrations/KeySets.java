// Stand-in for AndroidX DataStore's SharedPreferencesMigration MIGRATE_ALL_KEYS: its own set, compared by identity.
package migrations;

import java.util.LinkedHashSet;
import java.util.Set;

public final class KeySets {

    public static final Set MIGRATE_ALL = new LinkedHashSet();

    private KeySets() {
    }
}
