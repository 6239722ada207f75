// Stand-in for AndroidX DataStore's internal State Final: the store is closed for good.
package records;

/**
 * The final state: the store's scope ended with {@link #finalException}; no more reads or writes.
 */
public final class Sentinel extends Record {

    public final Throwable finalException;

    public Sentinel(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
