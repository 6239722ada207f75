// Stand-in for AndroidX DataStore's internal State Data: a value read or written, with its hash code and version.
package records;

/**
 * The store's data {@link #value} with the hash code it had when cached (to detect mutation) and its version.
 */
public final class Ranked extends Record {

    public final Object value;

    public final int hashCode;

    public Ranked(Object value, int hashCode, int version) {
        super(version);
        this.value = value;
        this.hashCode = hashCode;
    }
}
