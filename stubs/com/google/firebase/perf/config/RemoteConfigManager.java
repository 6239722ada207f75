// Stand-in for Firebase Performance's RemoteConfigManager: a lazily created singleton.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    private static volatile RemoteConfigManager instance;

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }
}
