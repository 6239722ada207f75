package za;

/**
 * The state a map-builder iterator reads: which slots hold entries ({@link #presenceArray}), the slot count
 * ({@link #length}) and the modification count ({@link #modCount}).
 */
public class e_2 {

    public int[] presenceArray = new int[0];

    public int length;

    public int modCount;

    /** Checks the map may be changed; this one always may. */
    public void checkIsMutable() {
    }

    /** Removes the entry in slot {@code index}. */
    public void removeEntryAt(int index) {
        presenceArray[index] = -1;
        modCount++;
    }
}
