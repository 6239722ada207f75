package za;

/**
 * The state a map-builder iterator reads: which slots hold entries ({@link #m}), the slot count
 * ({@link #p}) and the modification count ({@link #r}).
 */
public class e_2 {

    public int[] m = new int[0];

    public int p;

    public int r;

    /** Checks the map may be changed; this one always may. */
    public void b() {
    }

    /** Removes the entry in slot {@code index}. */
    public void j(int index) {
        m[index] = -1;
        r++;
    }
}
