// Stand-in for AndroidX DataStore's internal State: the base of the in-memory cache states, each with a version.
package records;

/**
 * A state of the store's in-memory cache; {@link #version} orders the data states.
 */
public abstract class Record {

    public final int version;

    protected Record(int version) {
        this.version = version;
    }
}
