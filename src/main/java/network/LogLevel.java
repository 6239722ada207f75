package network;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * How much of each exchange the LoggingInterceptor writes (OkHttp's HttpLoggingInterceptor.Level).
 */
public enum LogLevel {
    NONE(HttpLoggingInterceptor.Level.NONE),
    BODY(HttpLoggingInterceptor.Level.BODY);

    public final HttpLoggingInterceptor.Level real;

    LogLevel(HttpLoggingInterceptor.Level real) {
        this.real = real;
    }
}
