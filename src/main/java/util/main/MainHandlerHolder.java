/*
 * Offers one shared instance, built at class load from a new MainThreadExecutor and the main
 * Looper, that exposes the executor through its handler field.
 */
package util.main;

import android.os.Looper;

import concurrent.MainThreadExecutor;

public final class MainHandlerHolder {

    public static final MainHandlerHolder mainInstance = new MainHandlerHolder(new MainThreadExecutor(), Looper.getMainLooper());
    public final MainThreadExecutor handler;

    public MainHandlerHolder(MainThreadExecutor mainHandler, Looper looper) {
        handler = mainHandler;
    }
}
