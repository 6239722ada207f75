// Stand-in for AndroidX DataStore's internal State UnInitialized: nothing read yet.
package records;

/**
 * The state before the first read.
 */
public final class Records extends Record {

    public static final Records instance = new Records();

    private Records() {
        super(Integer.MAX_VALUE);
    }
}
