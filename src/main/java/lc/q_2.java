package lc;

import java.util.ArrayList;

import okhttp3.HttpUrl;

/**
 * A parsed HTTP URL with its path segments in {@link #pathSegments} (a trailing '/' gives a last segment "").
 */
public final class q_2 {

    public final HttpUrl real;

    public final ArrayList pathSegments;

    public q_2(HttpUrl real) {
        this.real = real;
        this.pathSegments = new ArrayList(real.pathSegments());
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
