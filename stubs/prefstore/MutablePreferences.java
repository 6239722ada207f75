// Stand-in for AndroidX DataStore's MutablePreferences: the preferences an edit works on.
package prefstore;

import java.util.Collections;
import java.util.Map;

public final class MutablePreferences extends PreferenceData {

    private boolean frozen;

    public MutablePreferences(Map<PreferenceKey, Object> values) {
        super(values);
    }

    public MutablePreferences() {
        this(Collections.emptyMap());
    }

    MutablePreferences frozen() {
        frozen = true;
        return this;
    }

    private void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do not mutate preferences once returned to DataStore.");
        }
    }

    /** Sets {@code key} to {@code value}; a null value removes it. */
    public void set(PreferenceKey key, Object value) {
        checkNotFrozen();
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public Object remove(PreferenceKey key) {
        checkNotFrozen();
        return values.remove(key);
    }
}
