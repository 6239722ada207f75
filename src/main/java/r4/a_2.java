package r4;

import android.os.Environment;

/**
 * Public directories of external storage; k is the directory name.
 */
public enum a_2 {
    Documents(Environment.DIRECTORY_DOCUMENTS);

    public final String k;

    a_2(String k) {
        this.k = k;
    }
}
