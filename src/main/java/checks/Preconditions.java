package checks;

import java.io.IOException;

/** Outlined OkHttp check: a canceled call fails with an IOException carrying the message. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }
}
