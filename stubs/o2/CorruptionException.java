// Stand-in for AndroidX DataStore's CorruptionException: the stored file could not be read as data.
package o2;

import java.io.IOException;

public class CorruptionException extends IOException {

    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }

    public CorruptionException(String message) {
        super(message);
    }
}
