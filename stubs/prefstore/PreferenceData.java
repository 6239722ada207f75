// Stand-in for AndroidX DataStore's Preferences: an immutable map of typed keys to values.
package prefstore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PreferenceData {

    final LinkedHashMap<PreferenceKey, Object> values;

    PreferenceData(Map<PreferenceKey, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }

    /** Every key and its value. */
    public Map asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** The value of {@code key}, or null. */
    public Object get(PreferenceKey key) {
        return values.get(key);
    }

    public boolean contains(PreferenceKey key) {
        return values.containsKey(key);
    }

    /** A mutable copy. */
    public MutablePreferences toMutablePreferences() {
        return new MutablePreferences(values);
    }

    /** A read-only copy. */
    public PreferenceData toPreferences() {
        return new MutablePreferences(values).frozen();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceData && values.equals(((PreferenceData) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
