package headers;

/**
 * A header list built from alternating names and values, held as OkHttp's {@code okhttp3.Headers}.
 */
public final class Headers {

    public final okhttp3.Headers real;

    public Headers(String[] namesAndValues) {
        this.real = okhttp3.Headers.of(namesAndValues);
    }
}
