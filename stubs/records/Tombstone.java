// Stand-in for AndroidX DataStore's internal State ReadException: the last read failed.
package records;

/**
 * A failed read; {@link #readException} is the failure, thrown to readers until a read succeeds.
 */
public final class Tombstone extends Record {

    public final Throwable readException;

    public Tombstone(Throwable readException, int version) {
        super(version);
        this.readException = readException;
    }
}
