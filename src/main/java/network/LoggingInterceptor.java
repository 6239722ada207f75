/*
 * Wraps one HttpLoggingInterceptor around the given logger and copies the current level onto it
 * before each exchange, so a change to level takes effect from the next request on.
 */
package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs each exchange through OkHttp's HttpLoggingInterceptor at {@link #level}.
 */
public final class LoggingInterceptor implements Interceptor {
    /**
     * Volatile, so a level set on another thread is seen by the next exchange; NONE logs nothing.
     */
    public volatile LogLevel level = LogLevel.NONE;
    private final HttpLoggingInterceptor delegate;

    public LoggingInterceptor(HttpLoggingInterceptor.Logger logger) {
        this.delegate = new HttpLoggingInterceptor(logger);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        delegate.setLevel(level.real);
        return delegate.intercept(chain);
    }
}
