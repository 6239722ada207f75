package util.main;

import android.os.Looper;

import gms.client.l_2;

public final class MainHandlerHolder {

    /**
     * Built once at class load, bound to the main thread's looper.
     */
    public static final MainHandlerHolder mainInstance = new MainHandlerHolder(new l_2(28), Looper.getMainLooper());
    public final l_2 handler;

    public MainHandlerHolder(l_2 mainHandler, Looper looper) {
        handler = mainHandler;
    }
}
